/*
 * Renders one feedback record: an avatar, the body, the type label, an optional platform reply
 * card and an optional image grid. Image URLs are copied from thumb_array into a new list on each
 * bind; an empty list hides the grid, otherwise the grid gets the URLs and a tap opens
 * EnlargePhotoActivity with the full list and the tapped index.
 */
package com.cysanex.mingchang.mine.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cysanex.mingchang.R
import com.cysanex.mingchang.mine.activity.EnlargePhotoActivity
import com.cysanex.mingchang.mine.entity.FeedBackRecordInfoBean
import com.cysanex.mingchang.utils.ImageUtils
import com.cysanex.mingchang.utils.PreferenceProvider
import com.cysanex.mingchang.utils.StringUtils
import com.cysanex.mingchang.widget.NineGridCustomLayout

class FeedbackRecordListAdapter : BaseQuickAdapter<FeedBackRecordInfoBean, BaseViewHolder>(R.layout.item_feed_back_record_list) {

    interface ClickListener{

    }
    private var clickListener: ClickListener? = null

    fun getClickListener(): ClickListener? {
        return clickListener
    }

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, item: FeedBackRecordInfoBean) {
        // The avatar comes from PreferenceProvider, not from the record, so every row shows the
        // same picture.
        ImageUtils.getPic(PreferenceProvider.getUserPhoto(),holder.getView<ImageView>(R.id.civ_photo),context,R.mipmap.icon_user_manager)
        holder.setText(R.id.tv_content,item.body.toString())
        holder.setText(R.id.tv_type_name,"反馈类型："+item.type_name)

        // The reply card is shown only when StringUtils.isEmpty reports false for replay, and is
        // hidden otherwise so a recycled row does not keep an earlier reply.
        if (!StringUtils.isEmpty(item.replay)){
            holder.getView<CardView>(R.id.cv_replay).visibility = View.VISIBLE
            holder.setText(R.id.tv_replay,"平台回复："+item.replay)
        }else{
            holder.getView<CardView>(R.id.cv_replay).visibility = View.GONE
        }

        var imgs: ArrayList<String> = ArrayList()

        // Each element is stored through toString, so the grid always gets strings; a null or
        // empty array leaves imgs empty.
        if (item.thumb_array != null && !item.thumb_array!!.isEmpty()) {
            for (i in 0 until  item.thumb_array!!.size) {
                imgs.add(item.thumb_array!![i].toString())
            }
        }

        if (!imgs.isEmpty()) {
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility =View.VISIBLE
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).isShowAll = false
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).isVideo = false
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).setUrlList(imgs)
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).listener = object :
                NineGridCustomLayout.OnClickListener {
                override fun onClickImage(i: Int, url: String?, urlList: MutableList<out String>?) {
                    val intent = Intent(context, EnlargePhotoActivity::class.java)
                    val bundle = Bundle()
                    // urlList must be an ArrayList at runtime or this cast throws
                    // ClassCastException; tapping the third image sends index 2 with the whole
                    // list under "photos", both inside the "bundle" extra.
                    bundle.putStringArrayList("photos", urlList as ArrayList<String>)
                    bundle.putInt("index", i)
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                }

            }
        }else{
            holder.getView<NineGridCustomLayout>(R.id.layout_nine_grid).visibility =View.GONE
        }
    }
}
