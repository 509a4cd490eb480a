/*
 * Shows a list of audio files mixed with native-ad slots in a RecyclerView. updateList copies the
 * given files into filesList and rebuilds items, inserting an AdItem at fixed indices before each
 * FileItem, then rebinds everything. getItemViewType uses each item's priority, onCreateViewHolder
 * turns 0 into a file row and 1 into an ad row, and onBindViewHolder fills an ad row from the
 * shared nativeAd and showShimmer fields or a file row from repeatMode and recentFile. Those
 * fields are read only at bind time, so rows change only after a later rebind.
 */
package app.adapters

import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.ads2.PriorityProvider
import app.listeners.FileClickListener
import app.util.hideView
import app.util.showView
import app.viewholders.ButtonClickListener
import app.viewholders.FileViewHolder
import app.viewholders.NativeAdViewHolder
import app.viewholders.RowClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.data.appDB.RecentFiles
import com.example.mp_test.others.itemviews.AdItem
import com.example.mp_test.others.itemviews.FileItem
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import java.text.DecimalFormat
import musicplayer.audioplayer.mp3.R
import layouts.NativeListLayoutBinding as FilesOptionsBinding
import ui.binding.FilesRowBinding

/**
 * The click listener is handed to every FileViewHolder that is created; ad rows do not receive it.
 */
class HomeFilesAdapter
    (private val clickListener: FileClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Read only when nativeAd is null: true hides both the shimmer placeholder and the line view,
    // false shows both.
    var showShimmer = false

    // Holds AdItem and FileItem entries in display order; getItemViewType and setFavourite cast
    // each element to PriorityProvider, so every element added here must implement it.
    private val items = arrayListOf<Any>()
    // Holds the files without ad slots, so once an ad is inserted its indices no longer match
    // adapter positions.
    val filesList = arrayListOf<FilesInfo>()
    // 14 and 16 select their own option-bar look and every other value gets the loop-all look,
    // including this default of 15.
    var repeatMode = 15
    var adFrequency = 7

    val sizeFormat = DecimalFormat("#.##")

    // One ad object is shared by every ad slot, so all ad rows display the same ad.
    var nativeAd: NativeAd? = null

    // The row whose songPath equals this file's songPath gets the highlight colour.
    var recentFile: RecentFiles? = null

    private val differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(ItemDiffCallback()).build())

    // The count comes from items, not from the differ's list.
    override fun getItemCount(): Int {
        return items.size
    }

    // The priority also serves as the view type; onCreateViewHolder accepts only 0 and 1 and
    // throws for any other value.
    override fun getItemViewType(position: Int): Int {
        return (items[position] as PriorityProvider).getPriority()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val position:Int = holder.absoluteAdapterPosition
        val item = items[position]

        if (holder is NativeAdViewHolder){
            // Copying the mutable properties into locals lets the null check on nativeAd
            // smart-cast it and keeps both values fixed for this bind.
            val nativeAd = nativeAd
            val showShimmer = showShimmer
            val binding = holder.binding
            if (nativeAd != null) {

                val adLayout = binding.nativeAdView
                val lineView = binding.lineView
                adLayout.showView()
                lineView.showView()

                val shimmerlayout: ShimmerFrameLayout? = binding.includedShimmer.shimmerView

                Log.e("nativeLogs", "homeScreenListNative" + "->NativeAd")
                try {
                    // The asset views are registered on the NativeAdView before the ad is attached
                    // at the end of the block.
                    adLayout.headlineView = adLayout.findViewById(R.id.ad_headline)
                    adLayout.bodyView = adLayout.findViewById(R.id.ad_body)
                    adLayout.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
                    adLayout.iconView = adLayout.findViewById(R.id.ad_app_icon)
                    (adLayout.headlineView as TextView).text = nativeAd.headline

                    // A missing body or call-to-action is made INVISIBLE rather than GONE, so the
                    // row keeps its layout space.
                    if (nativeAd.body == null) {
                        adLayout.bodyView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.bodyView?.visibility = View.VISIBLE
                        (adLayout.bodyView as TextView).text = nativeAd.body
                    }

                    if (nativeAd.callToAction == null) {
                        adLayout.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        adLayout.callToActionView?.visibility = View.VISIBLE
                        (adLayout.callToActionView as TextView).text = nativeAd.callToAction
                    }

                    // The icon is set only when the ad supplies one.
                    if (nativeAd.icon != null) {
                        (adLayout.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    }

                    adLayout.nativeAd = nativeAd

                    adLayout.showView()

                    shimmerlayout?.hideView()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("nativeLogs", "homeScreenListNative" + "->NativeAd->" + "Exception->" + ex.message)
                    adLayout.hideView()
                    shimmerlayout?.hideView()
                }

            } else {
                val adLayout = binding.nativeAdView
                adLayout.hideView()

                val shimmerlayout: ShimmerFrameLayout = binding.includedShimmer.shimmerView
                // For example, with showShimmer false and no ad loaded, the row shows the shimmer
                // and the line view; with it true, the row shows neither.
                if (showShimmer) {
                    shimmerlayout.hideView()
                } else {
                    shimmerlayout.showView()
                }

                val lineView = binding.lineView
                if (showShimmer) {
                    lineView.hideView()
                } else {
                    lineView.showView()
                }
            }

        }else {

            // Any holder that is not an ad holder is taken to be a file row, so its item must be a
            // FileItem.
            val fileInfo = (item as FileItem).fileInfo

            val repeatMode = repeatMode
            val recentFile = recentFile

            holder as FileViewHolder

            val binding = holder.binding
            val context = binding.nativeAdView.context

            val pos = holder.absoluteAdapterPosition

            val optionView = binding.rootLayout

            // Only the row at adapter position 0 shows the option bar, so the repeat and shuffle
            // controls appear once, at the top of the list.
            if (pos == 0) {
                optionView.showView()
            } else {
                optionView.hideView()
            }

            val sortText = binding.sortText
            val sortButtonImage = binding.sortingButton

            // 14 is repeat current, 16 is shuffle, any other mode shows loop all
            when (repeatMode) {
                // Modes 14 and 16 tint the icon white on the selected background; the fallback
                // tints it gray on the plain background.
                14 -> {

                    Glide.with(context)
                        .load(ContextCompat.getDrawable(context, R.drawable.repeat_current))
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(sortButtonImage)

                    sortText.text = context.resources.getString(R.string.repeat)
                    sortButtonImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.whiteOnly),
                        PorterDuff.Mode.SRC_IN
                    )
                    sortButtonImage.setBackgroundResource(R.drawable.circle_btns_bg_selected)

                }

                16 -> {
                    Glide.with(context)
                        .load(R.drawable.ic_shuffle)
                        .into(sortButtonImage)
                    sortText.text = context.resources.getString(R.string.shuffle)
                    sortButtonImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.whiteOnly),
                        PorterDuff.Mode.SRC_IN
                    )
                    sortButtonImage.setBackgroundResource(R.drawable.circle_btns_bg_selected)
                }

                else -> {
                    Glide.with(context)
                        .load(R.drawable.ic_loop_all)
                        .into(sortButtonImage)
                    sortText.text = context.resources.getString(R.string.loopAll)
                    sortButtonImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray),
                        PorterDuff.Mode.SRC_IN
                    )
                    sortButtonImage.setBackgroundResource(R.drawable.circle_btns_bg)
                }
            }

            val songTitleText = binding.repeatText

            // Both branches set a colour because views are recycled, so a row that was highlighted
            // must be reset to dark blue.
            if (recentFile == null || (recentFile.songPath != fileInfo.songPath)) {
                songTitleText.setTextColor(
                    ContextCompat.getColor(
                        songTitleText.context, R.color.dark_blue
                    )
                )
            } else {
                songTitleText.setTextColor(
                    ContextCompat.getColor(
                        songTitleText.context, R.color.newPink
                    )
                )
            }

            // Both branches are written for the same reason: a recycled row must lose its previous
            // favourite tint and background.
            if (fileInfo.isFavourite) {
                binding.favouritesButton.setColorFilter(
                    ContextCompat.getColor(context, R.color.whiteOnly), PorterDuff.Mode.SRC_IN
                )
                binding.favouritesButton.setBackgroundResource(R.drawable.circle_btns_bg_selected_without_stroke)
            } else {
                binding.favouritesButton.setColorFilter(
                    ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.SRC_IN
                )
                binding.favouritesButton.setBackgroundResource(R.drawable.circle_btns_bg_without_stroke)
            }

            Glide.with(context)
                .load(fileInfo.trackThumb)
                .placeholder(R.drawable.error_drawable_placeholder)
                .into(binding.thumbImage)

            songTitleText.text = fileInfo.songTitle
            binding.albumNameText.text = fileInfo.songAlbum
            // New listeners are made on every bind so that each carries this row's holder and
            // file; the trailing integers tell the listener which control fired.
            binding.repeatIcon.setOnClickListener(RowClickListener(holder, fileInfo, 0))
            binding.nativeAdView.setOnClickListener(RowClickListener(holder, fileInfo, 1))
            binding.optionButton.setOnClickListener(ButtonClickListener(holder, 0))
            binding.sortText.setOnClickListener(ButtonClickListener(holder, 1))
            binding.sortingButton.setOnClickListener(ButtonClickListener(holder, 2))
            binding.favouritesButton.setOnClickListener(RowClickListener(holder, fileInfo, 2))

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 inflates a file row and passes it the adapter's click listener.
            0 -> FileViewHolder(
                FilesRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                ), clickListener
            )

            1 -> NativeAdViewHolder(
                FilesOptionsBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.native_list_layout, parent, false
                    )
                )
            )

            else -> throw IllegalStateException()
        }
    }


    // Replaces repeatMode and the file list, then rebuilds the mixed item list from scratch.
    fun updateList(repeatMode:Int, newList: List<FilesInfo>) {
        this.repeatMode = repeatMode

        // temp refers to the same list as items, so clearing it empties the list the adapter
        // reads.
        val temp = items

        temp.clear()

        filesList.clear()
        filesList.addAll(newList)
        // Ad slots go before the file at index 5 and before every 7th index after it
        newList.forEachIndexed { index, filesInfo ->
            if (index == 5) temp.add(AdItem()) else if (index > 7) {
                if ((index - 5) % 7 == 0) {
                    temp.add(AdItem())
                }
            }
            temp.add(FileItem(filesInfo))
        }
        // The differ receives the same list object the adapter reads from.
        differ.submitList(items)

        // A full rebind follows, which also applies the new repeatMode to the option bar at
        // position 0.
        notifyDataSetChanged()

    }

    // selectedPosition is an adapter position in items, counting ad slots; only file rows
    // (priority 0) are changed, and only that row is rebound.
    fun setFavourite(
        selectedPosition: Int,
        status: Boolean
    ) {
        if ((items[selectedPosition] as PriorityProvider).getPriority() == 0) {
            (items[selectedPosition] as FileItem).fileInfo.isFavourite = status
            this.notifyItemChanged(selectedPosition)
        }
    }

}
