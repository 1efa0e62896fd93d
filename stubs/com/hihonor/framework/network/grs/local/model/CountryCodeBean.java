// Stand-in for an unserved vendor SDK/library (grs routing): the country code and where it came from.
package com.hihonor.framework.network.grs.local.model;

public class CountryCodeBean {
    private final String countryCode;
    private final String countrySource;
    public CountryCodeBean(String countryCode, String countrySource) { this.countryCode = countryCode; this.countrySource = countrySource; }
    public String getCountryCode() { return countryCode; }
    public String getCountrySource() { return countrySource; }
}
