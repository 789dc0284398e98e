/*
 * Holds one set of search filter choices as plain fields, each with a getter and a setter, and no
 * method checks or converts a value. Lists and strings are stored and returned as given, so the
 * object is shared mutable state between whoever fills it in and whoever later reads it. No
 * serialVersionUID is declared, so Java serialization derives one from the fields, and adding or
 * removing a field changes it.
 */
package com.garrotor.main.search.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The saved search filter: single choices as text, multiple choices as lists, heights and ages as numbers.
 * Choices with no default start empty, as the card search (applyFilterCards) takes them as they are.
 */
public class FilterValue implements Serializable {
    /**
     * distance, hasPhoto and sortBy have no initializer, so they start as null rather than empty,
     * and readers must handle null for them.
     */
    private String distance;
    /**
     * Each list starts as an empty ArrayList, so a list getter on a new filter returns no null
     * unless a setter was given null.
     */
    private ArrayList<String> ethnicity = new ArrayList<>();
    private String bodyType = "";
    private String education = "";
    private String hasPhoto;
    private String sortBy;
    private String keyword = "";
    private String maritialStatus = "";
    private String drink = "";
    private ArrayList<String> language = new ArrayList<>();
    private String smoke = "";
    private String income = "";
    private String ageArrive = "";
    private String hasChildren = "";
    private String likeKidsInFuture = "";
    /**
     * faith is a list here, while LegacyFilterValue holds it as a single String, so the two
     * classes do not share that field's shape.
     */
    private ArrayList<String> faith = new ArrayList<>();
    private ArrayList<String> interests = new ArrayList<>();
    private ArrayList<String> sport = new ArrayList<>();
    /**
     * The four int fields start at 0. Nothing keeps heightFrom at or below heightTo, or ageLow at
     * or below ageHigh. The filter presenters take heights and ages as Strings, so callers convert
     * these ints.
     */
    private int heightFrom;
    private int heightTo;
    private int ageHigh;
    private int ageLow;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this filter.
     */
    public ArrayList<String> getEthnicity() {
        return ethnicity;
    }

    /**
     * Keeps the caller's list, not a copy: later changes to the argument show here, and null is
     * stored as it is.
     */
    public void setEthnicity(ArrayList<String> ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHasPhoto() {
        return hasPhoto;
    }

    public void setHasPhoto(String hasPhoto) {
        this.hasPhoto = hasPhoto;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMaritialStatus() {
        return maritialStatus;
    }

    public void setMaritialStatus(String maritialStatus) {
        this.maritialStatus = maritialStatus;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public ArrayList<String> getLanguage() {
        return language;
    }

    public void setLanguage(ArrayList<String> language) {
        this.language = language;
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

    public String getAgeArrive() {
        return ageArrive;
    }

    public void setAgeArrive(String ageArrive) {
        this.ageArrive = ageArrive;
    }

    public String getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getLikeKidsInFuture() {
        return likeKidsInFuture;
    }

    public void setLikeKidsInFuture(String likeKidsInFuture) {
        this.likeKidsInFuture = likeKidsInFuture;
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

    public ArrayList<String> getSport() {
        return sport;
    }

    public void setSport(ArrayList<String> sport) {
        this.sport = sport;
    }

    public int getHeightFrom() {
        return heightFrom;
    }

    public void setHeightFrom(int heightFrom) {
        this.heightFrom = heightFrom;
    }

    public int getHeightTo() {
        return heightTo;
    }

    public void setHeightTo(int heightTo) {
        this.heightTo = heightTo;
    }

    public int getAgeHigh() {
        return ageHigh;
    }

    public void setAgeHigh(int ageHigh) {
        this.ageHigh = ageHigh;
    }

    public int getAgeLow() {
        return ageLow;
    }

    public void setAgeLow(int ageLow) {
        this.ageLow = ageLow;
    }
}
