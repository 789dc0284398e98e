package com.garrotor.data.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved search parameters; callers read them both as properties and through the getters.
 */
public class Params {

    private String distance = "";
    private List<String> ethnicity = new ArrayList<>();
    private String body_type = "";
    private String education = "";
    private String has_photo = "";
    private String sort_by = "";
    private String keywords = "";
    private String marital_status = "";
    private String drink = "";
    private List<String> languages = new ArrayList<>();
    private String smoke = "";
    private String income = "";
    private String age_arrived = "";
    private String has_children = "";
    private List<String> faith = new ArrayList<>();
    private List<String> interests = new ArrayList<>();
    private List<String> sports = new ArrayList<>();
    private String height_from = "0";
    private String height_to = "0";
    private String age_high = "0";
    private String age_low = "0";

    public String getDistance() { return distance; }
    public List<String> getEthnicity() { return ethnicity; }
    public String getBody_type() { return body_type; }
    public String getEducation() { return education; }
    public String getHas_photo() { return has_photo; }
    public String getSort_by() { return sort_by; }
    public String getKeywords() { return keywords; }
    public String getMarital_status() { return marital_status; }
    public String getDrink() { return drink; }
    public List<String> getLanguages() { return languages; }
    public String getSmoke() { return smoke; }
    public String getIncome() { return income; }
    public String getAge_arrived() { return age_arrived; }
    public String getHas_children() { return has_children; }
    public List<String> getFaith() { return faith; }
    public List<String> getInterests() { return interests; }
    public List<String> getSports() { return sports; }
    public String getHeight_from() { return height_from; }
    public String getHeight_to() { return height_to; }
    public String getAge_high() { return age_high; }
    public String getAge_low() { return age_low; }
}
