/*
 * Binds RankedItem rows for a RecyclerView list: each holder loads the rank icon and title, then
 * picks a placeholder, score or detailed rendering from the adapter-wide showValues flag, the
 * item's state and its score. The score and detailed renderings share scoreColorOf, which maps a
 * score onto five ranges (0–30, 31–50, 51–100, 101–200, 201–500) plus a fallback colour.
 * showValues is read only during bind, so a change reaches a row only when it is rebound.
 */
package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.network.RankedItem
import app.databinding2.BaseBinding
import app.decode.Base64Decryptor
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader

class ScoreAdapter : BindingListAdapter<RankedItem>() {

    /**
     * While false, every row takes the placeholder path whatever its state or score.
     */
    var showValues: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent only
        // supplies the layout params.
        val binding = inflater.inflate(R.layout.wye, parent, false)
        return ScoreViewHolder(binding)
    }

    inner class ScoreViewHolder(view: View) : BindingViewHolder<RankedItem, BaseBinding>(view) {
        override fun bind(item: RankedItem) {
            ImageLoader.load(binding.rankIcon, item.rank)
            binding.titleText.text = item.title

            if (!showValues) {
                bindPlaceholder()
                return
            }

            // State 1 shows the placeholder; state 2 shows the score unless it is negative.
            when (item.state) {
                1 -> bindPlaceholder()
                // With state 2, a score of -3 goes to bindDetailed and a score of 42 goes to
                // bindScore.
                2 -> if (item.score <= -1) bindDetailed(item) else bindScore(item)
                else -> bindDetailed(item)
            }
        }

        /**
         * Shows the range label and range colour in scoreText and the raw number in rankText; for
         * example, 42 falls in 31..50, so it gets the ip5 colour.
         */
        private fun bindScore(item: RankedItem) {
            binding.scoreText.text = scoreLabelOf(item.score)
            binding.scoreText.visibility = View.VISIBLE
            binding.scoreText.setTextColor(scoreColorOf(item.score, binding.scoreText))
            binding.scoreText.background = null

            // Each rendering sets placeholderView and scoreText visibility explicitly, because a
            // recycled holder otherwise keeps the previous row's state.
            binding.placeholderView.visibility = View.GONE
            binding.rankText.text = item.score.toString()
            binding.rankText.setTextColor(ResourcesCompat.getColor(binding.rankText.resources, R.color.cge, null))
            binding.rankText.visibility = View.VISIBLE
        }

        private fun bindDetailed(item: RankedItem) {
            if (showValues) {
                binding.scoreText.text = binding.scoreText.context.getString(R.string.pxp)
                binding.scoreText.visibility = View.VISIBLE
                binding.scoreText.setTextColor(scoreColorOf(item.score, binding.scoreText))
            } else {
                binding.scoreText.visibility = View.GONE
            }

            binding.placeholderView.visibility = View.GONE
            binding.rankText.text = binding.rankText.context.getString(R.string.v17)
            binding.rankText.setTextColor(ResourcesCompat.getColor(binding.rankText.resources, R.color.hm5, null))
            binding.rankText.visibility = View.VISIBLE
        }

        private fun bindPlaceholder() {
            // INVISIBLE rather than GONE keeps scoreText's space, so the row does not shift while
            // the placeholder shows.
            binding.scoreText.visibility = View.INVISIBLE

            binding.placeholderView.visibility = View.VISIBLE
            binding.rankText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)
            binding.rankText.setTextColor(ResourcesCompat.getColor(binding.rankText.resources, R.color.cge, null))
        }
    }

    /**
     * The ranges are contiguous and checked top-down, so every score from 0 to 500 gets one of
     * five colours, while negatives and scores above 500 fall to hm5.
     */
    private fun scoreColorOf(score: Int, view: View): Int {
        val res = view.context.resources
        return when {
            score in 0..0x1E -> ResourcesCompat.getColor(res, R.color.q7p, null)
            score in 0x1F..0x32 -> ResourcesCompat.getColor(res, R.color.ip5, null)
            score in 0x33..0x64 -> ResourcesCompat.getColor(res, R.color.mo9, null)
            score in 0x65..0xC8 -> ResourcesCompat.getColor(res, R.color.pyk, null)
            score in 0xC9..0x1F4 -> ResourcesCompat.getColor(res, R.color.pv4, null)
            else -> ResourcesCompat.getColor(res, R.color.hm5, null)
        }
    }

    /**
     * Uses the same boundaries as scoreColorOf, so a label and its colour always come from one
     * range; for example, 150 lands in 101..200 for both.
     */
    private fun scoreLabelOf(score: Int): CharSequence {
        return when {
            score < 0 -> StringDecoder.decode(byteArrayOf(), 157)
            score in 0..0x1E -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19)
            score in 0x1F..0x32 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101)
            score in 0x33..0x64 -> StringDecoder.decode(byteArrayOf(), 78)
            score in 0x65..0xC8 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90)
            score in 0xC9..0x1F4 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 137)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185)
        }
    }
}
