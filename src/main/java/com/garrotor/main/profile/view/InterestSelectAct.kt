/*
 * Shows a list of interest options, some grouped under expandable headers, and returns the user's
 * picks to the caller. The config parcel from the intent drives it: buildList turns the config's
 * (header, rows) entries into UserInterestModel items, with grouped rows kept in a header's
 * subList, and setRv binds them with one nested RecyclerView per header. Selection flags are
 * changed in place on the model objects, which the outer list, its adapter copy and each nested
 * adapter all share. The right toolbar action writes the chosen values and titles back into the
 * config and returns it with RESULT_OK.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.databinding.ActSelectInterestBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.model.UserInterestModel
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

class InterestSelectAct : BaseAct() {

    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className

    override fun getLayout() = R.layout.act_select_interest

    private lateinit var binding: ActSelectInterestBinding
    lateinit var interestSelectionConfig: InterestSelectionConfigModel
    /**
     * Top-level items are either header entries, whose isSelected flag means expanded and whose
     * subList holds the pickable rows, or plain pickable rows.
     */
    lateinit var interestListData: List<UserInterestModel>
    lateinit var rvHelper: RecyclerViewHelper

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActSelectInterestBinding
        // Must run first, because buildList, setRv and the click handlers all read
        // interestSelectionConfig.
        getIntData()
        setUi()
        listeners()
        buildList()
        setRv()
    }

    private fun buildList() {
        val d = interestSelectionConfig
        val mL = mutableListOf<UserInterestModel>()
        // Element 0 of each row is looked up in selectedValues to preset its pick; for example,
        // with selectedValues ["a"], rows [["a","A"],["b","B"]] start with only the first row
        // picked.
        d.list.forEach {
            if (it.first != null) {
                val subList = it.second.map {
                    UserInterestModel(
                        it[0],
                        d.selectedValues.contains(it[0]),
                        it[1]
                    )
                }
                // A grouped entry becomes one header item carrying its rows, not several top-level
                // items.
                mL.add(UserInterestModel(header = it.first, subList = subList))
            } else {
                val list = it.second.map {
                    UserInterestModel(
                        it[0],
                        d.selectedValues.contains(it[0]),
                        it[1]
                    )
                }
                // Ungrouped rows go straight into the top level, keeping their order.
                mL.addAll(list)
            }
        }
        interestListData = mL
    }

    private fun listeners() {
        // Collects picked plain rows plus picked children of every header; header items are
        // skipped because their flag only tracks expansion.
        binding.toolbar.setOnRightTextClick {
            val data = Intent()
            val d = interestSelectionConfig
            val selectedData =
                interestListData.filter { it.isSelected && it.header == null }
                    .toMutableList().apply {
                        interestListData.filter { it.header != null }.forEach {
                            addAll(
                                it.subList?.filter { it.isSelected }.orEmpty()
                            )
                        }
                    }
            if (d.isCompulsory && selectedData.isEmpty()) {
                // A compulsory choice with nothing picked keeps the screen open.
                errorToast(getString("no_option_selected"))
            } else {
                // The incoming config object is updated in place and sent back as the result.
                d.apply {
                    selectedValues = selectedData.map { it.value }
                    selectedTitles = selectedData.map { it.title }
                }
                setResult(RESULT_OK, data.putExtra("31", d))
                finish()
            }
        }

        // Clears every pick, redraws and re-checks the done action; header expansion is left as it
        // was.
        binding.toolbar.setOnLeftTextClick {
            removeSelectedIds()
            rvHelper.notifyAdapter()
            manageDoneVisibility()
        }
    }

    private fun getIntData() {
        // The config is expected under key "30"; the `!!` makes a missing value fail here.
        intent.extras?.let { e ->
            interestSelectionConfig = e.getParcelable<InterestSelectionConfigModel>("30")!!
        }
    }

    private fun setUi() {
        if (::interestSelectionConfig.isInitialized)
            binding.toolbar.setTitle(interestSelectionConfig.title)
    }

    /**
     * Only pickable rows are cleared; a header's own flag is its expansion state, so groups stay
     * open or closed.
     */
    private fun removeSelectedIds() {
        interestListData.forEach {
            if (it.header == null)
                it.isSelected = false
            else it.subList?.forEach { it.isSelected = false }
        }
    }

    private fun manageDoneVisibility() {
        val d = interestSelectionConfig
        // Only the preferred-ethnicity type shows or hides the done action; for other types its
        // visibility is never changed here.
        when (d.type) {
            EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON -> {
                if (interestListData.any { it.isSelected }) binding.toolbar.showRightText()
                else binding.toolbar.hideRightText()
            }
        }
    }

    private fun setRv() {
        rvHelper = RecyclerViewHelper().apply {
            init(binding.rvList)
            setAdapter(
                BaseAdapter(
                    { _: Int, _: UserInterestModel -> R.layout.row_select_interest },
                    { listOf(R.id.root) },
                    ArrayList(interestListData),
                    { vh, m ->
                        vh.itemView.apply {
                            // One binder serves both header items and plain rows, chosen by
                            // whether header is set.
                            val title = findViewById<TextView>(R.id.tv_title)
                            if (m.header != null) {
                                title.text = m.header
                                // The arrow turns 180 degrees while the group is expanded.
                                findViewById<ImageView>(R.id.iv_arrow).rotation =
                                    if (m.isSelected) 180f else 0f
                                val subList = findViewById<RecyclerView>(R.id.rv_sub_list)
                                // A new helper and adapter are built on every bind, over a copy of
                                // the header's subList that still holds the same model objects.
                                RecyclerViewHelper().apply {
                                    init(subList!!)
                                    setAdapter(
                                        BaseAdapter(
                                            R.layout.row_select_interest,
                                            m.subList!!.toMutableList(),
                                            rowKeyPicker = listOf(R.id.root),
                                            rowBinder = { subVh, sub ->
                                                subVh.itemView.apply {
                                                    findViewById<TextView>(R.id.tv_title).text = sub.title
                                                    findViewById<ImageView>(R.id.iv_tick).visibility =
                                                        if (sub.isSelected) View.VISIBLE else View.INVISIBLE
                                                }
                                            },
                                            rowClickHandler = { _, sub, _ ->
                                                if (interestSelectionConfig.isMultipleSelection) {
                                                    // In multi-select, the child is toggled and only
                                                    // this group's nested list is redrawn.
                                                    sub.isSelected = !sub.isSelected
                                                    vh.itemView.findViewById<RecyclerView>(R.id.rv_sub_list)
                                                        .adapter?.notifyDataSetChanged()
                                                } else if (!sub.isSelected) {
                                                    // In single-select, picks are cleared across every
                                                    // group so only one child stays picked, and the
                                                    // outer adapter is refreshed so other groups redraw;
                                                    // tapping the already-picked child does nothing.
                                                    removeSelectedIds()
                                                    sub.isSelected = true
                                                    rvHelper.notifyAdapter()
                                                }
                                                manageDoneVisibility()
                                            },
                                        )
                                    )
                                    setDecoration(
                                        RvItemDecoration.buildDecoration(
                                            this@InterestSelectAct,
                                            R.dimen._1sdp,
                                            R.color.grey_20
                                        )
                                    )
                                }
                                // The nested list is shown only while the header is expanded.
                                subList.visibility = if (m.isSelected) View.VISIBLE else View.GONE
                            } else {
                                // Plain rows show their title and a tick when picked.
                                title.text = m.title
                                findViewById<ImageView>(R.id.iv_tick).visibility =
                                    if (m.isSelected) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    },
                    listOf(R.id.root),
                    { _, m, hP ->
                        if (m.header == null) {
                            // Picking "all" clears the other picks, picking anything else clears "all"
                            when (interestSelectionConfig.type) {
                                EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON -> {
                                    if (!m.isSelected) {
                                        // Example: with "x" picked, tapping "all" clears "x" first
                                        // and then the toggle below picks "all"; tapping "x" while
                                        // "all" is picked unpicks "all".
                                        if (m.value == "all") removeSelectedIds()
                                        else interestListData.forEach {
                                            if (it.value == "all") it.isSelected = false
                                        }
                                    }
                                }
                            }
                            if (interestSelectionConfig.isMultipleSelection) {
                                // hP indexes interestListData directly, which matches because the
                                // adapter was given a copy of that list in the same order.
                                interestListData[hP].also { it.isSelected = !it.isSelected }
                                notifyAdapter()
                            } else {
                                // In single-select, tapping the row that is already picked changes
                                // nothing, so a pick cannot be removed this way.
                                if (!m.isSelected) {
                                    try {
                                        // Clears plain rows and every group's children so the new
                                        // pick is the only one.
                                        interestListData.forEach { u ->
                                            if (u.header != null) {
                                                u.subList?.forEach { it.isSelected = false }
                                            } else u.isSelected = false
                                        }
                                    } catch (_: Exception) {
                                    }
                                    interestListData[hP].isSelected = true
                                    notifyAdapter()
                                }
                            }
                        } else {
                            // Tapping a header toggles its expansion, and the rebind shows or
                            // hides its nested list.
                            m.isSelected = !m.isSelected
                            notifyAdapter()
                        }
                        // Runs after every tap so the done action reflects the new picks.
                        manageDoneVisibility()
                    })
            )
            // Adds a thin grey divider between top-level rows, matching the one inside each group.
            setDecoration(RvItemDecoration.buildDecoration(this@InterestSelectAct, R.dimen._1sdp, R.color.grey_20))
        }
    }

}
