/*
 * Shows character search results in a list and filters them by name on demand. setData only stores
 * the full set of characters as the filter source. The displayed list is replaced only when the
 * Filter publishes its results, and binding always reads that displayed list. The filter keeps
 * names that contain the query as a case-insensitive substring. On publishing it also shows or
 * hides the activity's empty-state views, so the hosting activity's layout must contain them.
 */
package it.rai.digital.yoyo.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.viewholder.SearchViewHolder
import it.rai.digital.yoyo.utils.inflate

import java.util.Locale

class SearchAdapter(private val baseActivity: BaseActivity) : RecyclerView.Adapter<SearchViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and reused by every later call.
     */
    private var valueFilter: Filter? = null
    /**
     * Entries bound to rows; after each published filtering this is the filter's output list.
     */
    private var searchEntityList: ArrayList<CharacterEntity> = arrayListOf()
    /**
     * Complete set the filter searches; only setData changes it.
     */
    private var mFilterList: ArrayList<CharacterEntity> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = parent.inflate(R.layout.item_search)
        return SearchViewHolder(view, baseActivity)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.setData(searchEntityList[position])
    }

    override fun getItemCount(): Int {
        return searchEntityList.size
    }

    /**
     * Copies the new entries into the filter source and empties the displayed list, so no rows
     * appear until a filter publishes results.
     */
    fun setData(searchEntityList: List<CharacterEntity>) {
        mFilterList.clear()
        this.searchEntityList.clear()
        mFilterList.addAll(searchEntityList)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter as ValueFilter
    }

    private inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty constraint leaves values null, which publishResults treats as a
            // request to clear the list.
            if (constraint != null && constraint.isNotEmpty()) {
                val filterList: ArrayList<CharacterEntity> = arrayListOf()
                for (i in mFilterList.indices) {
                    // Both sides are upper-cased with the default locale, so typing "le" matches a
                    // name such as "Leo".
                    if (mFilterList[i].name.uppercase(Locale.getDefault())
                            .contains(constraint.toString().uppercase(Locale.getDefault()))
                    ) {
                        filterList.add(mFilterList[i])
                    }
                }
                results.count = filterList.size
                results.values = filterList
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Non-null values mean a search ran: a count of 0 shows the empty view along with the
            // searched text, otherwise both are hidden and the text reset.
            if (results.values != null) {
                searchEntityList = results.values as ArrayList<CharacterEntity>
                if (results.count == 0) {
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivity).visibility = View.VISIBLE
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).visibility = View.VISIBLE
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).text = constraint
                } else {
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivity).visibility = View.INVISIBLE
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).visibility = View.INVISIBLE
                    baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).text = ""
                }
            } else {
                // Reached for an empty query: the list is emptied and the empty-state views are
                // hidden, since nothing was searched.
                searchEntityList.clear()
                baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivity).visibility = View.INVISIBLE
                baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).visibility = View.INVISIBLE
                baseActivity.findViewById<AppCompatTextView>(R.id.emptyViewSearchActivityTextSearched).text = ""
            }
            notifyDataSetChanged()
        }
    }
}
