/*
 * Shows a list of strings as tappable rows, lets the user toggle any row in or out of a selection,
 * and narrows the rows to those matching a typed query. Two lists are kept: data stays the full
 * source, while listdata is what the row count and binding read, and the filter replaces it when
 * results are published. The selection is stored by string value, not by position, so it survives
 * filtering. The host activity is used only to load the border drawable for selected rows.
 */
package com.privalor.bubode.views.intrest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R

class ColorFilterSearchAdapter(
    var data: ArrayList<String>,
    var context: SearchFilterActivity
) : RecyclerView.Adapter<ColorFilterSearchAdapter.PatternViewHolder>(), Filterable {


    /**
     * Membership is checked and removed by value, so if data holds the same string twice, both
     * rows show as selected or cleared together.
     */
    var selectedArrayList: ArrayList<String> = arrayListOf()
    /**
     * This starts as the same list object as data. After the first filter it points to a new list,
     * so data keeps the full set.
     */
    var listdata: ArrayList<String> = data


    override fun getItemCount(): Int {
       return listdata.size
    }

    override fun onBindViewHolder(holder: PatternViewHolder, position: Int) {
        val tv_name : TextView = holder.itemView.findViewById(R.id.tv_name)

        tv_name.text = listdata[position]

        // Both branches set the background because recycled views would otherwise keep the border
        // from an earlier row.
        if (selectedArrayList.isNotEmpty() && selectedArrayList.contains(listdata[position])){
            holder.itemView.rootView.background = context.getDrawable(R.drawable.bg_round_cornered_border_dark)
        }else{
            holder.itemView.rootView.background = null
        }

        holder.itemView.setOnClickListener {
            // A tap flips this row's string in the selection. For example, tapping "Red" twice
            // adds it and then removes it. Only this row is redrawn.
            if (selectedArrayList.isNotEmpty() && selectedArrayList.contains(listdata[position])){
                selectedArrayList.remove(listdata[position])
            }else{
                selectedArrayList.add(listdata[position])
            }
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatternViewHolder {
        return PatternViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false))
    }

    //for searching in recyclerview
    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null". Matching is case-sensitive, so "red"
                // does not match "Red".
                val filterString = constraint.toString()
                val results = FilterResults()

                // Each query scans the full data list, not the currently shown rows, so a shorter
                // query brings earlier rows back.
                val list = data
                val nlist: ArrayList<String> = ArrayList(list.size)
                // Loop through each item in the list
                for (filterableString in list) {
                    // Check if the current item contains the filter string (query)
                    if (filterableString.contains(filterString)) {
                        // Add the matching item to the filtered list
                        nlist.add(filterableString)
                    }
                }
                results.values = nlist
                results.count = nlist.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // This swaps in the matching copy and rebinds every row. selectedArrayList is left
                // unchanged.
                listdata = results?.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
    }

    class PatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup): PatternViewHolder {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.color_item, parent, false)
                return PatternViewHolder(view)
            }
        }

    }
}
