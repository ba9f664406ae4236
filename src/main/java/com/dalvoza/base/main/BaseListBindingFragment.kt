/*
 * List fragment base for rows built from ViewBinding: it inflates the shared
 * FragmentBaseListBinding for the page and supplies a BaseQuickAdapter whose holders wrap a
 * per-row item binding. When the adapter creates a holder, the subclass inflates the item binding,
 * and createBaseViewHolder reads the concrete VH class from the generic superclass chain. It then
 * builds that class reflectively or falls back to BaseBindingViewHolder. Binding a row passes the
 * holder's item binding, the item and its header-adjusted position to the subclass.
 */
package com.dalvoza.base.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvoza.base.databinding.FragmentBaseListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.lang.reflect.Constructor
import java.lang.reflect.GenericSignatureFormatError
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.MalformedParameterizedTypeException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * 如果想使用viewbinding 继承此类，由于使用需要反射拿取范型等，所以使用上有点麻烦
 * 如果不是必须要使用viewbinding，请使用BaseListFragment
 */
abstract class BaseListBindingFragment<T, VH : BaseBindingViewHolder<itemBinding>, itemBinding : ViewBinding>
    : BaseListFragmentByViewBinding<T, VH, FragmentBaseListBinding>() {

    @Deprecated("此方法无用")
    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseListBinding {
        return FragmentBaseListBinding.inflate(inflater, container, false)
    }

    override fun initAdapter(): BaseQuickAdapter<T, VH> {
        // Layout id 0 is never inflated, because createBaseViewHolder below builds each view from
        // an item binding; the data list starts empty.
        return object : BaseQuickAdapter<T, VH>(0, arrayListOf()) {
            override fun convert(holder: VH, item: T) {
                this@BaseListBindingFragment.convert(holder, item)
            }

            override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH {
                // Each new holder gets a fresh item binding from the subclass.
                val binding = initItemViewBinding(LayoutInflater.from(parent.context), parent)
                return createBaseViewHolder(binding)
            }

        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return viewBinding.smartRefreshLayout
    }

    override fun getSwipeTarget(): RecyclerView {
        return viewBinding.swipeTarget
    }

    override fun getTitleView(): View {
        return viewBinding.titleView.clytCustomTitleRoot
    }

    /**
     * Walks from the runtime class up through its superclasses until one's generic superclass
     * names a BaseViewHolder type. For example, with MyList : BaseListBindingFragment<String,
     * MyHolder, ItemBinding>, the first pass finds MyHolder. The loop ends at the first hit, or
     * after Object, whose superclass is null.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(binding: itemBinding):  VH{
        var cls: Class<*>? = javaClass
        var gvhClass: Class<*>? = null
        while (gvhClass == null && null != cls) {
            gvhClass = getInstancedGenericKClass(cls)
            cls = cls.superclass
        }
        // 泛型擦除会导致gvhClass为null
        return if (gvhClass == null) {
            BaseBindingViewHolder(binding) as VH
        } else createBaseGenericKInstance(gvhClass, binding) ?: BaseBindingViewHolder(binding) as VH
    }

    /**
     * try to find the Generic VH class
     */
    private fun getInstancedGenericKClass(z: Class<*>): Class<*>? {
        // Only the direct generic superclass of z is inspected, and the first type argument that
        // is a BaseViewHolder class wins. For a parameterized argument such as
        // BaseBindingViewHolder<ItemBinding>, its raw class is returned. A type variable such as
        // an unresolved VH is neither kind, so it is skipped and the caller tries the next
        // superclass.
        try {
            val type = z.genericSuperclass
            if (type is ParameterizedType) {
                val types = type.actualTypeArguments
                for (temp in types) {
                    if (temp is Class<*>) {
                        if (BaseViewHolder::class.java.isAssignableFrom(temp)) {
                            return temp
                        }
                    } else if (temp is ParameterizedType) {
                        val rawType = temp.rawType
                        if (rawType is Class<*> && BaseViewHolder::class.java.isAssignableFrom(
                                rawType
                            )
                        ) {
                            return rawType
                        }
                    }
                }
            }
        } catch (e: GenericSignatureFormatError) {
            // Unreadable generic signatures are logged and treated as not found.
            e.printStackTrace()
        } catch (e: TypeNotPresentException) {
            e.printStackTrace()
        } catch (e: MalformedParameterizedTypeException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * try to create Generic VH instance
     */
    @Suppress("UNCHECKED_CAST")
    private fun createBaseGenericKInstance(z: Class<*>, binding: itemBinding): VH? {
        // getDeclaredConstructor needs exact parameter types. The holder must therefore declare a
        // constructor taking the concrete binding class, and an inner holder must be declared in
        // the runtime fragment class itself.
        val constructor: Constructor<*>
        val obj: VH?
        try {
            obj = if (z.isMemberClass && !Modifier.isStatic(z.modifiers)) {
                // The holder is built from the item binding, so its constructor is looked up by
                // the binding's class.
                constructor = z.getDeclaredConstructor(javaClass, binding.javaClass)
                constructor.setAccessible(true)
                constructor.newInstance(this, binding) as VH
            } else {
                constructor = z.getDeclaredConstructor(binding.javaClass)
                constructor.setAccessible(true)
                constructor.newInstance(binding) as VH
            }
            return obj
        } catch (e: NoSuchMethodException) {
            // Any lookup or construction failure yields null, so the caller falls back to
            // BaseBindingViewHolder.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: java.lang.InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    abstract fun initItemViewBinding(inflater: LayoutInflater, container: ViewGroup?): itemBinding

    abstract fun convert(itemBinding: itemBinding, item: T, position: Int)

    override fun convert(holder: VH, item: T) {
        // Subtracting headerLayoutCount gives a data index: with one header, the row at adapter
        // position 1 reports position 0.
        convert(holder.itemBinding, item, holder.adapterPosition - adapter.headerLayoutCount)
    }

}
