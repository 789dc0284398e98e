/*
 * Hosts one of several community fragments in fl_container, picked by the "48" string extra.
 * "create", "follow" and "primary" open that screen directly, and any other value starts with
 * primary selection, which can push the follow screen. Each fragment's listeners call back into
 * this activity to pop a screen or open community creation. The selection fragment is kept so that
 * creating a community can refresh it. Every back press marks the result as RESULT_OK.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.main.profile.view.fragment.CreateCommunityFrag
import com.garrotor.main.profile.view.fragment.FollowCommunitiesFrag
import com.garrotor.main.profile.view.fragment.SelectPrimaryCommunityFrag

class CommunitiesNewAct : BaseAct() {
    override val className = javaClass.simpleName
    override fun getLayout() = R.layout.act_communities_new
    /**
     * Set only on the "primary" and default paths; stays null for "create" and "follow", so no
     * refresh runs there.
     */
    private var selectCommunityFrag: SelectPrimaryCommunityFrag? = null

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // "48" holds the screen type
        when (intent.extras?.getString("48")) {
            "create" -> {
                // Opened as the first screen, so it is not put on the back stack.
                openCreateCommunityScreen(false)
            }
            "follow" -> addFrag(
                FollowCommunitiesFrag().apply {
                    setListeners(
                        { this@CommunitiesNewAct.onBackPressed() },
                        { openCreateCommunityScreen(true) },
                        { this@CommunitiesNewAct.onBackPressed() },
                        { this@CommunitiesNewAct.onBackPressed() })
                },
                R.id.fl_container, false
            )
            "primary" -> {
                addFrag(
                    SelectPrimaryCommunityFrag().apply {
                        // The same "48" key is passed on so the fragment knows it was opened in
                        // "primary" mode.
                        arguments = Bundle().also {
                            it.putString(
                                "48",
                                "primary"
                            )
                        }

                        setListeners(
                            { this@CommunitiesNewAct.onBackPressed() },
                            { openCreateCommunityScreen(true) },
                            { this@CommunitiesNewAct.onBackPressed() },
                            { this@CommunitiesNewAct.onBackPressed() })
                        selectCommunityFrag = this
                    }, R.id.fl_container
                )
            }
            else -> {
                addFrag(
                    SelectPrimaryCommunityFrag().apply {
                        setListeners(
                            {
                                // Added with addToBackStack true, so back returns to the selection
                                // screen instead of leaving.
                                addFrag(
                                    FollowCommunitiesFrag().apply {
                                        setListeners(
                                            { this@CommunitiesNewAct.onBackPressed() },
                                            { openCreateCommunityScreen(true) },
                                            { this@CommunitiesNewAct.onBackPressed() },
                                            { this@CommunitiesNewAct.onBackPressed() })
                                    },
                                    R.id.fl_container,
                                    true
                                )
                            }, { openCreateCommunityScreen(true) },
                            { this@CommunitiesNewAct.onBackPressed() }, { this@CommunitiesNewAct.onBackPressed() })
                        selectCommunityFrag = this
                    },
                    R.id.fl_container
                )
            }
        }

    }

    /**
     * addToBackStack is false only when creation is the first screen; from follow or selection it
     * is true so back returns there.
     */
    fun openCreateCommunityScreen(addToBackStack: Boolean) {
        addFrag(
            CreateCommunityFrag().apply {
                setListeners({
                    this@CommunitiesNewAct.onBackPressed()
                    // Runs after the pop, so the selection fragment, if there is one, reloads and
                    // shows the new community.
                    selectCommunityFrag?.refreshCommunities(true)
                }, { this@CommunitiesNewAct.onBackPressed() })
            },
            R.id.fl_container,
            addToBackStack
        )
    }

    override fun onBackPressed() {
        // Set before super so the result is stored even when this back press finishes the
        // activity.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
