/*
 * Fills one WorkHolder row from a BaseWorkBean: author, time, title with mentioned users, lock
 * price, media badges, cover image and count. It then shows the crowdfunding menu, the owner's
 * menu or the like button, depending on opus_type and is_my. The clickable views share one
 * listener and carry the row position in their tag, so the listener can tell which row was hit.
 */
package com.obrilia.android.home.utils

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.bumptech.glide.Glide
import com.obrilia.android.R
import com.obrilia.android.home.views.WorkHolder
import com.obrilia.android.main.bean.BaseWorkBean

object WorkViewUtils {
    fun initWorkHolder(context: Context,
                       holder: WorkHolder,
                       bean: BaseWorkBean,
                       position: Int,
                       clickListener: View.OnClickListener, is_my: Boolean = false,needClick:Boolean=true) {

        //作品基本信息
        holder.tv_name.text = bean.nick_name

        holder.iv_avatar.setInfo(bean.is_authentic,bean.user_id,bean.u_pic,needClick)
        holder.tv_ctime.text = bean.ctime

        // With mentioned users, their names are appended to the title and made clickable.
        // LinkMovementMethod is what lets a TextView pass taps on to such spans.
        if (bean.lens_user != null && bean.lens_user.size > 0) {
            holder.tv_content.text = SpanUtils.getClickSpan(context,
                    getContent(bean.title, bean.lens_user),
                    bean.lens_user)
            holder.tv_content.movementMethod = LinkMovementMethod.getInstance()

        } else {
            holder.tv_content.text = bean.title
        }

        //作品锁定信息
        if (!TextUtils.isEmpty(bean.reward_fee)) {
            holder.gp_lock.visibility = View.VISIBLE
            holder.tv_lock_price.text = bean.reward_fee
        } else {
            holder.gp_lock.visibility = View.GONE
        }
        // This is a substring match, so "raise_video" as well as "video" shows the play icon.
        if (bean.opus_type.contains("video") || bean.opus_type.contains("opus")) {
            holder.iv_play.visibility = View.VISIBLE
        } else {
            holder.iv_play.visibility = View.GONE
        }
        holder.iv_crowd_work.visibility = if (bean.is_crowd == 1) View.VISIBLE else View.GONE

        if (bean.photo.size > 0) {
            Glide.with(context).load(bean.photo[0]).into(holder.iv_pic)
        }
        // Album types show their picture count; every other type shows total_time.
        if (bean.opus_type == "album" || bean.opus_type == "raise_album") {
            holder.tv_work_num.text = bean.pic_num
        } else {
            holder.tv_work_num.text = bean.total_time
        }

        // The pinned badge appears only on the first row, even if a later bean has is_top 1.
        if (bean.is_top == 1 && position == 0) {
            holder.gp_top.visibility = View.VISIBLE
        } else {
            holder.gp_top.visibility = View.GONE
        }
        //更多菜单
        holder.iv_menu.tag = position
        holder.iv_menu.setOnClickListener(clickListener)
        //作品
        holder.clyt_work.tag = position
        holder.clyt_work.setOnClickListener(clickListener)
        if (is_my) {
            //我的作品
            holder.llyt_nor_menu.visibility = View.GONE
        } else {
            holder.bnv_nor_good.setIvRes(if (bean.is_like == 1)
                R.mipmap.work_liked
            else
                R.mipmap.work_like_nor)
            holder.bnv_nor_good.setTvTxt(bean.like_num.toString())
            holder.bnv_nor_good.tag = position
            holder.bnv_nor_good.setOnClickListener(clickListener)
        }
        // Crowdfunding works hide the title text and, for other users' works, the like menu. The
        // crowd menu is given the position and listener itself.
        if (bean.opus_type == "raise_album" || bean.opus_type == "raise_video") {

            //众筹作品
            holder.view_work_crowd_menu.visibility = View.VISIBLE
            holder.iv_crowd_status.visibility = View.VISIBLE
            holder.iv_crowd_status.setImageResource(getCrowdStatusRes(bean.crowd_status, bean.crowd_opus_type))
            holder.tv_content.visibility = View.GONE

            if (is_my) {
                holder.view_my_work_menu.visibility = View.GONE
                holder.view_work_crowd_menu.setMyWork(is_my, bean)
            } else {
                holder.llyt_nor_menu.visibility = View.GONE
                holder.view_work_crowd_menu.setWorkCrowdMenuData(bean)
            }
            holder.view_work_crowd_menu.setViewOnClickListener(position, clickListener)
        } else {
            //普通作品
            holder.tv_content.visibility = View.VISIBLE
            holder.view_work_crowd_menu.visibility = View.GONE
            holder.iv_crowd_status.visibility = View.GONE

            if (is_my) {
                //自己作品
                holder.view_my_work_menu.visibility = View.VISIBLE
                holder.view_my_work_menu.setInfo(bean)
            } else {
                //别人作品
                holder.llyt_nor_menu.visibility = View.VISIBLE
            }

        }
    }


    /**
     * 众筹状态
     */
    private fun getCrowdStatusRes(status: Int, type: String): Int {
        // Status 1 picks an in-progress icon by type; for example, type "album" gives
        // sign_crowding_album. Status 2 or 3 gives success, and any other value gives fail.
        when (status) {
            1 -> {
                return if (type == "video") {
                    R.mipmap.sign_crowding_video
                } else if (type == "album") {
                    R.mipmap.sign_crowding_album
                } else {
                    R.mipmap.icon_work_crowd_ing
                }
            }
            2, 3 -> return R.mipmap.icon_work_crowd_success
            else -> return R.mipmap.icon_work_crowd_fail
        }
    }


    //在标题后追加被提及用户的昵称，以逗号分隔
    private fun getContent(content: String, list: List<BaseWorkBean.EmphasizeBean>): String {
        // Names are appended directly after the title, each followed by a comma, and the last
        // comma is then cut. Title "Hi" with users A and B gives "HiA,B". The only caller passes a
        // non-empty list.
        var str = StringBuilder(content)
        for (bean in list) {
            str.append(bean.nick_name).append(",")
        }
        return str.substring(0, str.length - 1)
    }
}
