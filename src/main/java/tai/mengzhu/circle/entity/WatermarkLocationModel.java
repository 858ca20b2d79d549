/*
 * Mutable holder for watermark location text: province, city, district, longitude and latitude.
 * Every field starts with a fixed Beijing-area default, so getters return text even if no setter
 * is called. Coordinates are kept as degree-minute strings such as "116°27", not as numbers.
 */
package tai.mengzhu.circle.entity;

/**
 * The class Watermark model.
 */
public final class WatermarkLocationModel {
    // 省
    private String province = "北京";
    // 市
    private String city = "海淀区";
    // 区
    private String district = "海信大厦";
    // 经度
    private String longitude = "116°27";
    // 纬度
    private String latitude = "43°58";

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getProvince() {
        return this.province;
    }

    /**
     * No setter checks its argument, so null or empty text replaces the default unchanged.
     */
    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setProvince(String province) {
        this.province = province;
    }
}
