/*
 * Plain company holder built in code, not annotated for JSON: the constructor fixes the id and
 * Bangla name, and the English name comes later through its setter.
 */
package com.fennolor.eminicechecmical.entity;

public class CompanyEntity {
    private String companyId;
    private String companyNameBangla;

    /**
     * Left null by the constructor; only setCompanyNameEnglish fills it.
     */
    private String companyNameEnglish;

    public CompanyEntity(String companyId, String companyNameBangla) {
        this.companyId = companyId;
        this.companyNameBangla = companyNameBangla;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyNameBangla() {
        return companyNameBangla;
    }

    public void setCompanyNameBangla(String companyNameBangla) {
        this.companyNameBangla = companyNameBangla;
    }

    public String getCompanyNameEnglish() {
        return companyNameEnglish;
    }

    public void setCompanyNameEnglish(String companyNameEnglish) {
        this.companyNameEnglish = companyNameEnglish;
    }
}
