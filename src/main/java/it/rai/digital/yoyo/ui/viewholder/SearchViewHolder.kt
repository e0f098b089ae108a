/*
 * Binds one search-result row to a CharacterEntity and opens that character's program details when
 * the row is tapped. setData stores the entity as the root layout's tag and shows its name, and
 * onClick reads that tag back, so a tap only does something after setData has run. On a tap, the
 * row takes the pathId of the character's first program. If the network is unavailable and the
 * details are not cached, it shows an offline dialog. Otherwise it starts the smartphone or tablet
 * details activity, or shows a generic error toast when there is no pathId.
 */
package it.rai.digital.yoyo.ui.viewholder

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.CacheNetworkHelper
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.startWithoutAnim

class SearchViewHolder(
    v: View,
    val baseActivity: BaseActivity
) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var view: View = v

    init {
        // The holder registers itself as the listener once, and rebinding changes only the tag, so
        // the same registration serves every character this recycled row shows.
        view.findViewById<ConstraintLayout>(R.id.itemSearchRoot).setOnClickListener(this)
    }

    fun setData(item: CharacterEntity) {
        // The tag is the only link between the row and its data. Rebinding overwrites it, so a
        // recycled row opens the character it currently shows.
        view.findViewById<ConstraintLayout>(R.id.itemSearchRoot).tag = item
        view.findViewById<AppCompatTextView>(R.id.searchTitle).text = item.name
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.itemSearchRoot -> {

                // Before the first setData the tag is null, so this check turns such a tap into a
                // no-op instead of a failed cast.
                if (view.findViewById<ConstraintLayout>(R.id.itemSearchRoot).tag is CharacterEntity) {

                    val item = view.findViewById<ConstraintLayout>(R.id.itemSearchRoot).tag as CharacterEntity

                    // path id of the first program linked to the character, if any
                    val pathId = if (!item.programList.isNullOrEmpty() && item.programList?.get(0)?.pathId != null) item.programList?.get(0)?.pathId
                        else null

                    // The offline check applies only when a pathId exists. A character with no
                    // programs falls through to the error toast even when offline.
                    if (pathId != null && !baseActivity.isNetworkAvailable() && !CacheNetworkHelper.getInstance()
                            .isProgramDetailsCached(pathId)) {
                        baseActivity.showDialog("msg_offline")
                    }
                    else {
                        if (pathId != null) {

                            val bundle = Bundle()
                            bundle.putString("key_character_details_program_path_id", pathId)
                            bundle.putString("key_character_name", item.name)

                            // The isSmartphone boolean resource chooses between the two details
                            // activities. Both receive the same bundle keys.
                            if (view.context.resources.getBoolean(R.bool.isSmartphone)) {
                                ProgramDetailsSpActivity::class.startWithoutAnim(baseActivity, bundle)
                            }
                            else {
                                ProgramDetailsTabletActivity::class.startWithoutAnim(baseActivity, bundle)
                            }
                        }
                        else {
                            Toast(baseActivity.applicationContext).customLayout(baseActivity.layoutInflater, Toast.LENGTH_SHORT, baseActivity.applicationContext.resources.getString(R.string.msg_error_generic))
                        }
                    }
                }
            }
        }
    }
}
