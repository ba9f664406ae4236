package com.dalvoza.base.main

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ViewBinding用法
 */

class BaseBindingViewHolder<B: ViewBinding>(val itemBinding: B) :BaseViewHolder(itemBinding.root)
