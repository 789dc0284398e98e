/*
 * Sends a tap on an unfinished profile stage to the matching edit control on the fragment by
 * performing a click on it, so the fragment's own click listeners open the right editor. Completed
 * stages do nothing. For stages made of several attributes, only the first incomplete attribute
 * picks the control, so each later tap moves on once that attribute is filled in.
 */
package com.garrotor.main.profile.view

import com.garrotor.data.model.response.StageSetting

class StageSettingClickHandler(private val frag: ProfileNewFrag) : (StageSetting) -> Unit {

    override fun invoke(stageSettings: StageSetting) {
        if (stageSettings.completed.not()) {
            // Ids are compared as exact strings, and an id not listed here is ignored without
            // error.
            when (stageSettings.id) {
                "photos" -> {
                    frag.binding.tvEdit.performClick()
                }
                "about" -> {
                    frag.binding.interestAbout.performClick()
                }
                "questions" -> {
                    frag.binding.layProfileQa.ivEdit.performClick()
                }
                "details" -> {
                    // Only the first entry of incomplete_attributes is used, and an empty list
                    // gives null and no click. For example, ["smoke", "income"] opens the smoke
                    // control.
                    stageSettings.incomplete_attributes.firstOrNull()?.run {
                        when (this) {
                            "height" -> {
                                frag.binding.interestHeight.performClick()
                            }
                            "drink" -> {
                                // These interest views expose a nullable binding, so the click
                                // reaches the root only when the binding exists, and nothing
                                // happens when it is null.
                                frag.binding.interestDrink.binding?.root?.performClick()
                            }
                            "smoke" -> {
                                frag.binding.interestSmoke.binding?.root?.performClick()
                            }
                            "faith" -> {
                                frag.binding.interestFaith.binding?.root?.performClick()
                            }
                            "languages" -> {
                                frag.binding.interestLanguages.binding?.root?.performClick()
                            }
                            "body_type" -> {
                                frag.binding.interestBodyType.binding?.root?.performClick()
                            }
                            "marital_status" -> {
                                frag.binding.interestMaritalStatus.binding?.root?.performClick()
                            }
                            "like_kids_in_future" -> {
                                frag.binding.interestLikeKidsInFuture.binding?.root?.performClick()
                            }
                            "education" -> {
                                frag.binding.interestEducation.binding?.root?.performClick()
                            }
                            "school" -> {
                                // School, height and age_arrived are clicked directly on the view
                                // instead of through a nested binding.
                                frag.binding.interestSchool.performClick()
                            }
                            "income" -> {
                                frag.binding.interestIncome.binding?.root?.performClick()
                            }
                            "has_children" -> {
                                frag.binding.interestHasChildren.binding?.root?.performClick()
                            }
                            "age_arrived" -> {
                                frag.binding.interestAgeArrived.performClick()
                            }
                            else -> {
                            }
                        }
                    }
                }
                "hobbies" -> {
                    // The two checks are separate ifs, but one value can equal only one of them,
                    // so at most one control is clicked and any other value does nothing.
                    stageSettings.incomplete_attributes.firstOrNull()?.run {
                        if (this == "interests") {
                            frag.binding.interestInterests.binding?.root?.performClick()
                        }
                        if (this == "sports") {
                            frag.binding.interestSports.binding?.root?.performClick()
                        }
                    }
                }
            }
        }

    }

}
