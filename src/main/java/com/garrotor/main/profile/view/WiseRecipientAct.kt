/*
 * Lets the user pick a currency, then fetches a server-described recipient form for it and builds
 * one row per field at runtime, posting the entered values back. Control starts in initViews,
 * which asks for currencies; the response fills a spinner, and picking a currency requests the
 * form, whose response goes through updateUI and then addView for each field. Every row writes its
 * value into currentFormStateMap under the field key, and each change calls
 * checkFormSubmitButtonState, which enables submit only when all required keys are present.
 * submitForm serializes that map, either as a final submit or as a refresh that asks for a new
 * form when a flagged field changes. Field errors from the server come back by path and are shown
 * in the matching row through fieldViewMap.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.FieldGroup
import com.garrotor.data.model.response.ValuesAllowed
import com.garrotor.data.model.response.WiseCurrenciesRes
import com.garrotor.data.model.response.WiseCurrency
import com.garrotor.data.model.response.WiseDynamicFormResponse
import com.garrotor.data.model.response.WiseRecipientForm
import com.garrotor.data.model.response.WiseRecipientFormError
import com.garrotor.data.model.response.WiseRecipientFormErrorRes
import com.garrotor.databinding.ActWiseRecipientBinding
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.OnDatePickListner
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.WiseActModel
import com.garrotor.main.profile.presenter.WiseVTMPresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Locale
import java.util.regex.Pattern

/**
 * Acts as its own presenter callback and click listener, so all network results for this screen
 * arrive in the onResponse methods below.
 */
class WiseRecipientAct : BaseAct(), BasePresenter, View.OnClickListener {
    private lateinit var binding: ActWiseRecipientBinding
    private lateinit var model: WiseVTMPresenter
    /**
     * Last form response; its quote_id and form type are sent with every submit or refresh.
     */
    private var dynamicForm: WiseDynamicFormResponse? = null
    /**
     * Chosen currency; it stays null until a non-placeholder item is picked, and its code goes
     * into every form request.
     */
    private var currentCurreny: WiseCurrency? = null
    /**
     * Maps a field key to its chosen value; only keys present count as filled, and the whole map
     * becomes the JSON body on submit.
     */
    internal val currentFormStateMap: HashMap<Any, Any> = hashMapOf<Any, Any>()
    /**
     * Snapshot taken at each submit, which select fields compare against so that re-picking the
     * value last sent does not trigger another refresh.
     */
    private var previousFormStateMap: HashMap<Any, Any> = hashMapOf<Any, Any>()
    /**
     * Keys of the required fields in the current form, refilled on each rebuild.
     */
    private val requiredFields: MutableList<String> = mutableListOf<String>()
    /**
     * Maps a field key to its row view, so server errors can be shown in the row whose key equals
     * the error path.
     */
    private val fieldViewMap: HashMap<Any, View> = hashMapOf<Any, View>()

    override val className: String
        get() = WiseRecipientAct::class.java.simpleName

    override fun getLayout(): Int {
        return R.layout.act_wise_recipient
    }

    /**
     * The binding must be assigned before listeners and uiManagement use it; the currency request
     * starts at once, and its result arrives in onResponseComplete.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActWiseRecipientBinding
        binding.click = this
        model = WiseActModel(this)
        model.getWiseCurrencies()
        listeners()
        uiManagement()
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Highlights the support address inside the text, and tapping it opens a chooser for a mailto
     * intent addressed to it.
     */
    private fun uiManagement() {
        binding.tvWiseSupport.apply {
            text = getString("wise_support_email_text")
            highlightSubStrings(
                listOf(getString("wise_support_email")),
                true,
                false,
                null,
                {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data =
                        Uri.parse("mailto:${getString("wise_support_email")}")
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"))
                },
                false,
                null
            )
        }
    }

    /**
     * Codes 134 and 137 both carry a form response and rebuild the screen only when dynamic_form
     * is non-null, so a response without one leaves the current form in place. Code 135 closes the
     * screen with RESULT_OK, and 138 fills the currency spinner.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            134, 137 -> {
                val res = clsGson as WiseDynamicFormResponse
                res.takeIf { it.dynamic_form != null }?.let { updateUI(it) }
            }

            135 -> {
                setResult(RESULT_OK)
                finish()
            }

            138 -> {
                setCurrencySpinner(clsGson as WiseCurrenciesRes)
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int,
        errorBody: Any?
    ) {
        // Only a 422 status on code 135 or 137 is read as per-field errors, with the body cast to
        // the error response type; every other failure becomes a toast.
        if ((requestCode == 135 ||
                    requestCode == 137) &&
            responseCode == 422
        ) {
            setErrorsUI((errorBody as WiseRecipientFormErrorRes).errors)
        } else {
            errorToast(errorMessage)
        }
    }

    private fun setErrorsUI(errors: List<WiseRecipientFormError>?) {
        val errorTag = R.id.tv_error_message
        // A null or empty list changes nothing, so earlier messages stay visible. Otherwise all
        // row errors are cleared first, then each error goes to the row whose key equals its path;
        // for example, path "address.city" shows under that row, while a path with no row becomes
        // a toast.
        errors.takeIf { !it.isNullOrEmpty() }?.let { errorList ->
            for (field in fieldViewMap.values) {
                field.findViewById<AppCompatTextView?>(errorTag)?.apply {
                    text = ""
                    visibility = View.GONE
                }
            }
            errorList.forEach {
                if (fieldViewMap.containsKey(it.path)) {
                    fieldViewMap[it.path]?.findViewById<AppCompatTextView?>(errorTag)?.apply {
                        text = it.message
                        visibility = View.VISIBLE
                    }
                } else
                    errorToast(it.message)
            }
        }
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_btn_submit -> {
                // false means a final submit; refreshes pass true through refreshDynamicForm.
                submitForm(false)
            }
        }
    }

    private fun setCurrencySpinner(res: WiseCurrenciesRes?) {
        res?.currencies.takeIf { !it.isNullOrEmpty() }?.let {
            // Sorted by country, then a placeholder with an empty code is put at position 0, so
            // real currencies start at index 1.
            val currencyList = it.sortedBy { currency -> currency.country }.toMutableList()
            currencyList.add(0, WiseCurrency("Select One", ""))
            binding.spCurrencies.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, currencyList)
            binding.spCurrencies.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder and never requests a form; re-picking the
                    // currency already chosen does not fetch the form again.
                    if (position != 0 && (currentCurreny == null || currentCurreny != currencyList[position])) {
                        currentCurreny = currencyList[position]
                        currentCurreny?.let { model.getWiseRecipientForm(it.code) }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // The label and spinner are shown only when the response held at least one currency.
            binding.tvSelectCountry.visibility = View.VISIBLE
            binding.spCurrencies.visibility = View.VISIBLE
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitForm(isRefresh: Boolean) {
        // The snapshot is taken before the request is built, so select fields later compare
        // against the exact values sent now.
        previousFormStateMap = currentFormStateMap.clone() as HashMap<Any, Any>
        val jsonObject = JsonObject().apply {
            add("type", Gson().toJsonTree(dynamicForm?.dynamic_form?.type))
            // Each key is added as a flat property name, so a key such as "address.country" stays
            // one dotted name rather than a nested object.
            for (field in currentFormStateMap) {
                add(field.key as String, Gson().toJsonTree(field.value))
            }
        }
        // A loaded form with a quote_id and a chosen currency are both required here; the !!
        // operators throw NullPointerException if either is missing.
        val wiseRecipientForm =
            WiseRecipientForm(dynamicForm?.quote_id!!, currentCurreny?.code!!, jsonObject.asJsonObject)
        if (isRefresh)
            model.getWiseRefreshedRecipientForm(wiseRecipientForm)
        else
            model.submitWiseRecipientForm(wiseRecipientForm)
    }

    private fun updateUI(response: WiseDynamicFormResponse?) {
        if (response == null) return
        // All state and rows are reset before building, so values, required keys and error rows
        // from the previous form do not carry over.
        currentFormStateMap.clear()
        requiredFields.clear()
        fieldViewMap.clear()
        binding.llFormLayout.removeAllViews()
        dynamicForm = response
        response.dynamic_form?.apply {
            fields?.forEach {
                // Each entry's group list is walked, and every field gets its initial value from
                // input_form under the field's own key.
                it?.group?.takeIf { it.isNotEmpty() }?.let { fields ->
                    fields.forEach { field ->
                        addView(field, response.input_form?.get(field.key)?.asString)
                    }
                }
            }
        }
        // Run once after all rows exist, so the button state reflects the full required list even
        // when no value is filled yet.
        checkFormSubmitButtonState()
        binding.llBtnSubmit.visibility = View.VISIBLE
    }

    private fun addView(group: FieldGroup, initialValue: String?) {
        // Types whose uppercase form is not an enum name get no row and are never added to
        // requiredFields.
        if (WiseFieldTypes.entries.map { it.name }.contains(group.type.uppercase(Locale.ROOT))
                .not()
        )
            return
        val view = layoutInflater.inflate(R.layout.row_wise_recipient_field, null, false)
        val title = view.findViewById<AppCompatTextView>(R.id.tv_wise_title)
        val requiredLabel = view.findViewById<AppCompatTextView>(R.id.tv_required)
        val errorTxt = view.findViewById<AppCompatTextView>(R.id.tv_error_message).apply {
            visibility = View.GONE
        }
        // Required keys are recorded before the type branches run, so checkFormSubmitButtonState
        // sees them even while the field is still empty.
        if (group.required == true) {
            requiredLabel.visibility = View.VISIBLE
            requiredFields.add(group.key)
        }
        title.text = group.name
        // Allowed values are sorted by name, so radio order and spinner positions follow this
        // sorted list, which the listeners below index into.
        group.valuesAllowed.takeIf { !it.isNullOrEmpty() }?.let {
            group.valuesAllowed = group.valuesAllowed?.toMutableList()
                ?.sortedBy { value -> value.name }?.toMutableList()
        }
        // Matches the type exactly against the lowercased constants "text", "radio" and "select";
        // any other type that passed the filter gets the date row.
        when (group.type) {
            UPPERCASE_TEXT.lowercase(Locale.ROOT) -> {
                val textField = view.findViewById<CustomEditText>(R.id.et_wise_text).apply {
                    visibility = View.VISIBLE
                    group.minLength?.let { setMinimumWidth(it) }
                    group.maxLength?.let { setMaxLength(it) }
                    group.example?.takeIf { it.isNotEmpty() }
                        ?.let { setHint(it) }
                    setTextChangeListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            text?.trim()?.let {
                                if (group.validationRegexp.isNullOrEmpty().not()
                                    && Pattern.compile(group.validationRegexp).matcher(it).matches()
                                        .not()
                                )
                                    // A regex mismatch only puts an error on the inner edit text.
                                    this@apply.getEditText()?.error = "Please enter a valid ${group.name}"
                                // Stored only when the trimmed text is non-empty and its length is within
                                // minLength..maxLength, which default to 0 and 100. With min 2 and
                                // max 4, "abc" is stored and "abcde" is removed, which keeps a
                                // required field unmet. A regex mismatch only shows an error; the
                                // value is still stored.
                                if (it.isNotEmpty() && it.length >= (group.minLength ?: 0)
                                    && it.length <= (group.maxLength ?: 100)
                                )
                                    currentFormStateMap[group.key] = it.toString()
                                else currentFormStateMap.remove(group.key)
                                checkFormSubmitButtonState()
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }
                initialValue.takeIf { it.isNullOrEmpty().not() }
                    ?.let { textField.setText(it) }

            }

            // With no allowed values, the method returns before the row is added to the layout or
            // to fieldViewMap.
            uppercase_radio.lowercase(Locale.ROOT) -> {
                group.valuesAllowed.takeIf { it.isNullOrEmpty().not() }?.let {
                    val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)
                    // Set to true once the buttons are added, so only later changes refresh the form
                    var secondaryCheck = false
                    radioGroup.visibility = View.VISIBLE
                    it.forEach { value ->
                        radioGroup.addView(RadioButton(this).apply {
                            id = View.generateViewId()
                            text = value.name
                            // An initial value checks the button with the same key and stores it;
                            // the change listener is not attached yet, so this does not refresh
                            // the form.
                            if (initialValue.isNullOrEmpty().not()) {
                                if (initialValue == value.key) {
                                    isChecked = true
                                    currentFormStateMap[group.key] = value.key
                                }
                            }
                        })
                    }
                    secondaryCheck = true
                    radioGroup.setOnCheckedChangeListener { _, checkedId ->
                        val selectedButton = findViewById<RadioButton>(checkedId)
                        // Maps the checked button back to a value by its display text; the first
                        // value with that name wins, and with no match the map is left unchanged.
                        var index = -1
                        group.valuesAllowed?.let {
                            for ((i, value) in it.withIndex()) {
                                if (value.name == selectedButton.text) {
                                    index = i
                                    break
                                }
                            }
                        }
                        if (index >= 0) {
                            currentFormStateMap[group.key] = group.valuesAllowed!![index].key
                        }
                        checkFormSubmitButtonState()
                        // Unlike select fields, a radio change refreshes without comparing against
                        // the last submitted value.
                        if (secondaryCheck && group.refreshRequirementsOnChange == true) {
                            refreshDynamicForm()
                        }
                    }
                } ?: run {
                    return
                }
            }

            "SELECT".lowercase(Locale.ROOT) -> {
                group.valuesAllowed.takeIf { it.isNullOrEmpty().not() }?.let {
                    view.findViewById<AppCompatSpinner>(R.id.sp_select).apply spinner@{
                        visibility = View.VISIBLE
                        // The placeholder is inserted into the group's own list, so spinner
                        // positions equal list indices and real values start at 1.
                        group.valuesAllowed?.add(0, ValuesAllowed("", "Select One"))
                        adapter = ArrayAdapter(
                            this@WiseRecipientAct,
                            android.R.layout.simple_spinner_dropdown_item,
                            group.valuesAllowed!!
                        )
                        initialValue.takeIf { it.isNullOrEmpty().not() }?.apply {
                            // indexOfFirst gives -1 for an unknown key, and only indexes above 0
                            // are used; for example, with [placeholder, "CA", "US"] and initial
                            // "US", index 2 is stored and selected without animation, while an
                            // unknown key leaves the placeholder.
                            val updatedIndex = group.valuesAllowed?.indexOfFirst { it.key == initialValue } ?: 0
                            if(updatedIndex > 0){
                                currentFormStateMap[group.key] = group.valuesAllowed!![updatedIndex].key
                                checkFormSubmitButtonState()
                                val index = group.valuesAllowed?.indexOfFirst { it.key == initialValue } ?: -1
                                setSelection(index, false)
                            }
                        } ?: run {
                            // With no initial value, the country field preselects the entry whose
                            // name equals the chosen currency's country, when one exists past the
                            // placeholder.
                            if(group.key == "address.country" && currentCurreny != null){
                                var countryIndex = -1
                                for ((index, valuesAllowed) in group.valuesAllowed!!.withIndex()) {
                                    if(valuesAllowed.name == currentCurreny?.country) {
                                        countryIndex = index
                                        break
                                    }
                                }
                                if (countryIndex > 0) {
                                    setSelection(countryIndex)
                                }
                            }
                        }
                        onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    selectedItemView: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Picking the placeholder stores nothing and leaves any value
                                    // already in the map.
                                    if (position != 0) {
                                        currentFormStateMap[group.key] = group.valuesAllowed!![position].key
                                        checkFormSubmitButtonState()
                                        var isKeyChanged = true
                                        // A key absent from the snapshot counts as changed; for
                                        // example, if "US" was last sent, re-picking "US" stores
                                        // it but does not refresh.
                                        if (previousFormStateMap.contains(group.key)) {
                                            isKeyChanged =
                                                previousFormStateMap[group.key] != group.valuesAllowed!![position].key
                                        }
                                        if (group.refreshRequirementsOnChange == true && isKeyChanged) {
                                            refreshDynamicForm()
                                        }
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } ?: run {
                    return
                }
            }

            else -> {
                // Date row: an initial value is shown and stored right away, without going through
                // the picker.
                view.findViewById<LinearLayoutCompat>(R.id.ll_date).apply {
                    visibility = View.VISIBLE
                    initialValue.takeIf { it.isNullOrEmpty().not() }?.let {
                        view.findViewById<AppCompatTextView>(R.id.tv_date_field).text = it
                        currentFormStateMap[group.key] = it
                    }
                    setOnClickListener {
                        // The picker is seeded with the form's initial value, or an empty string
                        // when there is none.
                        DateTimeUtil.openBatePicker(
                            this@WiseRecipientAct,
                            initialValue ?: "",
                            false,
                            object : OnDatePickListner {
                                override fun onPickBirthDate(date: String) {
                                    // An empty pick puts the example text back in the label and
                                    // removes the key, so a required date becomes unmet again; a
                                    // non-empty pick stores the date and refreshes only for
                                    // flagged fields.
                                    if (date.isEmpty()) {
                                        view.findViewById<AppCompatTextView>(R.id.tv_date_field).text =
                                            group.example ?: ""
                                        currentFormStateMap.remove(group.key)
                                    } else if (date.isNotEmpty()) {
                                        view.findViewById<AppCompatTextView>(R.id.tv_date_field).text =
                                            date
                                        currentFormStateMap[group.key] = date
                                        if (group.refreshRequirementsOnChange == true) {
                                            refreshDynamicForm()
                                        }
                                    }
                                    checkFormSubmitButtonState()
                                }
                            })
                    }
                }
            }
        }
        fieldViewMap[group.key] = view
        binding.llFormLayout.addView(view)
    }

    internal fun refreshDynamicForm() {
        // A refresh is a submit with isRefresh set, so it sends every current value and also takes
        // a new snapshot.
        submitForm(true)
    }

    internal fun checkFormSubmitButtonState() {
        // The button is enabled only when every required key is in the map; with no required
        // fields, it is always enabled, and when disabled it is dimmed to 0.7 alpha.
        if (currentFormStateMap.keys.containsAll(requiredFields)) {
            binding.tvBtnSubmit.isEnabled = true
            binding.tvBtnSubmit.alpha = 1.0f
        } else {
            binding.tvBtnSubmit.isEnabled = false
            binding.tvBtnSubmit.alpha = 0.7f
        }
    }

    /**
     * Used only as the list of accepted field types in addView, compared by uppercase name.
     */
    enum class WiseFieldTypes {
        TEXT,
        RADIO,
        SELECT,
        DATE
    }

    /**
     * These constants are lowercased before the type match in addView.
     */
    internal companion object {
        const val UPPERCASE_TEXT = "TEXT"
        const val uppercase_radio = "RADIO"
    }
}
