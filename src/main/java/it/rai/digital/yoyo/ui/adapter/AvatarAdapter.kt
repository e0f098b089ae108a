/*
 * Supplies avatar cells, built from the ids in R.array.avatar_id, to a RecyclerView, with two
 * empty slots at each end. The init block reads the display size once and fills a SparseArray
 * keyed by item position. onCreateViewHolder sizes every cell from that display size, and
 * onBindViewHolder hands each holder its entity, or null for an empty slot. The two lookup methods
 * map between positions and avatar ids through the same keys.
 */
package it.rai.digital.yoyo.ui.adapter

import android.graphics.Point
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.AvatarViewHolder
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.inflate
import kotlin.math.max

class AvatarAdapter(baseActivity: BaseActivity) :
    RecyclerView.Adapter<AvatarViewHolder>() {
    /**
     * Keys are item positions, so they must run from 0 to size-1 without gaps; the trailing keys
     * 12 and 13 follow the avatars directly only when the array holds ten ids.
     */
    private val avatarList = SparseArray<AvatarEntity>()
    private val point = Point()

    init {
        baseActivity.windowManager.defaultDisplay.getSize(point)
        // empty slots before and after the avatars
        avatarList.put(0, null)
        avatarList.put(1, null)
        baseActivity.resources.getStringArray(R.array.avatar_id).forEachIndexed { index, avatarId ->
            val drawable = GraphicUtils.getAvatarRes(baseActivity, avatarId)
            avatarList.put(index + 2, AvatarEntity(avatarId, drawable))
        }
        avatarList.put(12, null)
        avatarList.put(13, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = parent.inflate(R.layout.item_avatar)

        // The longer display side is used whatever the orientation, e.g. 1080x1920 gives 1920/5 =
        // 384 px per cell, so five cells span that side and the two empty slots let the first
        // avatar reach the middle one.
        val rowWidth = max(point.x, point.y)

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = (rowWidth / 5)

        view.layoutParams = layoutParams

        // return view holder
        return AvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        if (avatarList[position]?.id != null) {
            holder.setData(avatarList[position])
        } else {
            holder.setData(null)
        }
    }

    override fun getItemCount(): Int {
        return avatarList.size()
    }

    fun getAvatarIdByPosition(position: Int): String? {
        return avatarList[position]?.id
    }

    /**
     * Returns the first position whose id equals avatarId; an unknown id returns 0, and so does
     * null, because slot 0 holds no entity.
     */
    fun getPositionByAvatarId(avatarId: String?): Int {
        for(i in 0 until avatarList.size()) {
            if (avatarList[i]?.id == avatarId) {
                return i
            }
        }
        return 0
    }

}
