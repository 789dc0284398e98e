/*
 * Mutable bean of search filters, whose private fields are reached through paired getters and
 * setters. Single choices and numbers alike, such as distance, heights and ages, are kept as
 * Strings and start as null. The five multi-choice filters are ArrayLists that start empty.
 * Getters hand back the stored list itself and setters store the list they are given, so edits
 * made on either side change this object.
 */
package com.garrotor.data.model.response;

import java.util.ArrayList;

/**
 * The search parameters the server keeps for the user, under the server's field names.
 */
public class Params {
    /**
     * Null until set; any numeric use has to parse it from the string.
     */
    private String distance;
    /**
     * Starts as an empty list, so getEthnicity returns a non-null list until a setter stores null.
     */
    private ArrayList<String> ethnicity = new ArrayList<>();
    private String body_type;
    private String education;
    private String has_photo;
    private String sort_by;
    private String keywords;
    private String marital_status;
    private String drink;
    private ArrayList<String> languages = new ArrayList<>();
    private String smoke;
    private String income;
    private String age_arrived;
    private String has_children;
    private ArrayList<String> faith = new ArrayList<>();
    private ArrayList<String> interests = new ArrayList<>();
    private ArrayList<String> sports = new ArrayList<>();
    /**
     * height_from and height_to bound a height range, both kept as unparsed strings.
     */
    private String height_from;
    private String height_to;
    /**
     * age_high comes before age_low here; both are strings and neither is checked against the
     * other.
     */
    private String age_high;
    private String age_low;

    /**
     * Accessors are named get or set plus the field name with underscores kept, so body_type has
     * getBody_type and setBody_type.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this Params.
     */
    public ArrayList<String> getEthnicity() {
        return ethnicity;
    }

    /**
     * Stores the given list as it is, including null, which replaces the empty default.
     */
    public void setEthnicity(ArrayList<String> ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getBody_type() {
        return body_type;
    }

    public void setBody_type(String body_type) {
        this.body_type = body_type;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHas_photo() {
        return has_photo;
    }

    public void setHas_photo(String has_photo) {
        this.has_photo = has_photo;
    }

    public String getSort_by() {
        return sort_by;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public ArrayList<String> getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList<String> languages) {
        this.languages = languages;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getAge_arrived() {
        return age_arrived;
    }

    public void setAge_arrived(String age_arrived) {
        this.age_arrived = age_arrived;
    }

    public String getHas_children() {
        return has_children;
    }

    public void setHas_children(String has_children) {
        this.has_children = has_children;
    }

    public ArrayList<String> getFaith() {
        return faith;
    }

    public void setFaith(ArrayList<String> faith) {
        this.faith = faith;
    }

    public ArrayList<String> getInterests() {
        return interests;
    }

    public void setInterests(ArrayList<String> interests) {
        this.interests = interests;
    }

    public ArrayList<String> getSports() {
        return sports;
    }

    public void setSports(ArrayList<String> sports) {
        this.sports = sports;
    }

    public String getHeight_from() {
        return height_from;
    }

    public void setHeight_from(String height_from) {
        this.height_from = height_from;
    }

    public String getHeight_to() {
        return height_to;
    }

    public void setHeight_to(String height_to) {
        this.height_to = height_to;
    }

    public String getAge_high() {
        return age_high;
    }

    public void setAge_high(String age_high) {
        this.age_high = age_high;
    }

    public String getAge_low() {
        return age_low;
    }

    public void setAge_low(String age_low) {
        this.age_low = age_low;
    }
}
