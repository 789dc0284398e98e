/*
 * Holds one user's profile as a serializable data class and builds display strings from its
 * fields. Most derived members are getters that read the fields on each access, so a change to a
 * var field shows up in the next read. Orientation and gender values are looked up through Util
 * with a Context and a key from EditProfileInterestFrag. Display gender text comes from
 * GenderOptionsRepository instead. List fields are joined with ", ", and null and empty lists are
 * handled differently from one getter to the next.
 */
package com.garrotor.main.profile.pojo

import android.content.Context
import com.garrotor.helper.util.Util
import com.garrotor.main.profile.model.GenderOptionsRepository
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import java.io.Serializable
import java.util.Locale

/**
 * Every property has a default, so a profile can be built even when only some fields are supplied.
 */
data class Profile(
    var about: String? = null,
    val age: Int = 0,
    val age_arrived: Int = 0,
    val about_likes: Int = 0,
    var about_liked: Boolean = false,
    val birthday: String = "",
    val body_type: String = "",
    val city: String = "",
    val country: String = "",
    val drink: String = "",
    val education: String = "",
    val faith: String = "",
    var first_name: String = "",
    var gender: String = "",
    var ethnicity: String = "",
    val has_children: String = "",
    val height: String = "",
    val income: String = "",
    val interests: List<String>? = null,
    val languages: List<String>? = null,
    val preferred_ethnicities: List<String>? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    val marital_status: String = "",
    val occupation: String = "",
    val oneliner: String = "",
    val orientation: List<String> = emptyList(),
    val school: String = "",
    val smoke: String = "",
    val sports: List<String>? = null,
    val zip_code: String = "",
    var like_kids_in_future : String = "",
    val replies_badge : String? = null
) : Serializable {
    val nameAndAge: String
        get() = "$first_name, $age"

    fun orientationValue(context: Context): List<String> {
        // Maps each orientation key to its looked-up value and keeps the order; an empty
        // orientation list gives an empty result.
        return orientation.map {
            Util.getValueFromResConstants(
                context, EditProfileInterestFrag.SEEKING_JSON, it
            )
        }
    }

    fun getOrientationCsv(context: Context): String = orientationValue(context).joinToString { it }


    val interestsCsv: String
        get() = interests?.joinToString { it } ?: ""
    val languageCsv: String
        get() = languages?.joinToString { it } ?: ""
    val preferredEthnicityCsv: String
        get() = preferred_ethnicities?.joinToString { it } ?: ""
    val sportsCsv: String
        get() = sports?.joinToString { it } ?: ""
    val isMale: Boolean
        get() {
            // Locale.ROOT keeps lowercasing independent of the device locale. Any gender outside
            // these values makes both isMale and isFemale false.
            val genderLowerCase = gender.lowercase(Locale.ROOT)
            return (genderLowerCase == "male" || genderLowerCase == "trans_male")
        }

    val isFemale: Boolean
        get() {
            val genderLowerCase = gender.lowercase(Locale.ROOT)
            return (genderLowerCase == "female" || genderLowerCase == "trans_female")
        }

    val caseSensitiveGender
        get(): String = GenderOptionsRepository.getDisplayText(gender)

    // An empty list shows "-", a missing list shows nothing
    val language get() : String = run {
        if(languages != null && languages!!.isEmpty()){
            "-"
        }
        else {
            languages?.joinToString() ?: ""
        }
    }

    val sport get() : String = run{
        if(sports != null && sports!!.isEmpty()){
            "-"
        }
        else{
            sports?.joinToString() ?: ""
        }
    }
    /**
     * Unlike language and sport, a null interests list also shows "-".
     */
    val inerest get(): String = run{
        if(interests == null || (interests != null && interests!!.isEmpty())){
            "-"
        }
        else{
            interests!!.joinToString()
        }
    }
    val nameAndLocation : String get() = "$first_name $city"
    val ethnicityOccupationCity : String get() {
        // Empty parts are skipped so no doubled separators appear. For example, ethnicity "",
        // occupation "Nurse" and city "Oslo" give "Nurse, Oslo".
        val array = arrayListOf<String>()
        if(ethnicity.isNotEmpty()){
            array.add(ethnicity)
        }
        if(occupation.isNotEmpty()){
            array.add(occupation)
        }
        if(city.isNotEmpty()) {
            array.add(city)
        }
        return array.joinToString()
    }
    /**
     * Starts with a comma so it can follow a name directly.
     */
    val concatAge : String get() = ", $age"
    val firstNameWithColon : String get() = "$first_name :"

    fun genderValue(context: Context): String {
        return Util.getValueFromResConstants(
            context, EditProfileInterestFrag.GENDER_JSON, gender
        )
    }

    /**
     * There is no empty check here, so an empty city leaves a trailing "ethnicity • ".
     */
    val ethnicityAndCity : String get() = "$ethnicity • $city"
    val cityAndCountry : String get() = "$city, $country"
    val locationAndOccupation : String get() {
        // The filter drops empty strings. For example, city "" and occupation "Chef" give "Chef".
        return listOfNotNull(city, occupation)
            .filter { it.isNotEmpty() }
            .joinToString { it }
    }
}
