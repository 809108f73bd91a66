/*
 * Holds one list row of any of three kinds (dashboard, administrator or slider) in a single class,
 * with viewType telling an adapter which kind it is. Each constructor fills only its own group of
 * fields plus viewType. The other groups keep their defaults, null for strings and 0 for ints, so
 * a getter from the wrong group returns those defaults.
 */
package com.mirabex.choicebazar.Modal;

public class ItemModalClass {

    /**
     * Tag values for viewType. Callers may pass other ints as well, since no constructor checks
     * the value.
     */
    public static final int DASHBOARD_ITEM = 1;
    public static final int MOVIE_ITEM = 2;

    int viewType;

    public int getViewType() {
        return viewType;
    }

    //////// Dashboard modal constructor
    public ItemModalClass(int viewType, String dash_title,
                          String dash_image, String dash_description, String dash_activity) {
        // The dashboard fields have getters only, so they stay fixed once constructed.
        this.viewType = viewType;
        this.dash_title = dash_title;
        this.dash_image = dash_image;
        this.dash_description = dash_description;
        this.dash_activity = dash_activity;
    }

    String dash_title, dash_image, dash_description, dash_activity;

    public String getDash_title() {
        return dash_title;
    }

    public String getDash_image() {
        return dash_image;
    }

    public String getDash_description() {
        return dash_description;
    }

    public String getDash_activity() {
        return dash_activity;
    }

    //////// Adminstrator modal constructor

    public ItemModalClass(int viewType, String admin_title, String admin_baseUrl, int admin_logo) {
        this.viewType = viewType;
        this.admin_title = admin_title;
        this.admin_baseUrl = admin_baseUrl;
        this.admin_logo = admin_logo;
    }

    String admin_title, admin_baseUrl;
    int admin_logo;

    public String getAdmin_title() {
        return admin_title;
    }

    public void setAdmin_title(String admin_title) {
        this.admin_title = admin_title;
    }

    public String getAdmin_baseUrl() {
        return admin_baseUrl;
    }

    public void setAdmin_baseUrl(String admin_baseUrl) {
        this.admin_baseUrl = admin_baseUrl;
    }

    public int getAdmin_logo() {
        return admin_logo;
    }

    public void setAdmin_logo(int admin_logo) {
        this.admin_logo = admin_logo;
    }

    /**
     * Slider fields. The slider constructor below has five arguments, like the dashboard one, and
     * Java tells the two apart by the int in third place, so the argument types decide which group
     * gets filled.
     */
    String sliderImageUrl, sliderHeading, sliderDes;
    int sliderImage;

    /////// Slider modal constructor
    public ItemModalClass(int viewType, String sliderImageUrl, int sliderImage, String sliderHeading, String sliderDes) {
        this.viewType = viewType;
        this.sliderImageUrl = sliderImageUrl;
        this.sliderImage = sliderImage;
        this.sliderHeading = sliderHeading;
        this.sliderDes = sliderDes;
    }

    /**
     * Changes only the tag. The fields a constructor filled stay as they were, so switching to
     * another kind leaves that kind's fields at their defaults.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

    public int getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(int sliderImage) {
        this.sliderImage = sliderImage;
    }

    public String getSliderHeading() {
        return sliderHeading;
    }

    public void setSliderHeading(String sliderHeading) {
        this.sliderHeading = sliderHeading;
    }

    public String getSliderDes() {
        return sliderDes;
    }

    public void setSliderDes(String sliderDes) {
        this.sliderDes = sliderDes;
    }
}
