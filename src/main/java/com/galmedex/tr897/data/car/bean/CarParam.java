/*
 * Carries the values of one booking as plain strings: vehicle id, contact phone, appointment time,
 * check station id and name, service type, customer id and customer name. Each field is set and
 * read on its own, and nothing here validates or converts any of them.
 */
package com.galmedex.tr897.data.car.bean;

public class CarParam {

    /**
     * carId : 5 车型参数
     * appointmentDate : 2018-01-26 02:48:23
     * checkTation : 679
     * checkTationName : 青某某某2号检测站
     * serviceType : A
     * appCustomerId : 123
     */

    private String carId;
    /**
     * Not among the sample keys above; like every field, it stays null until its setter is called.
     */
    private String phone;
    /**
     * Kept as text; nothing here parses it or checks its format.
     */
    private String appointmentDate;
    /**
     * Station identifier as text; its display name is held apart in checkTationName, and the two
     * setters are independent, so nothing keeps them matching.
     */
    private String checkTation;
    private String checkTationName;
    private String serviceType;
    private String appCustomerId;
    /**
     * Also absent from the sample keys, and separate from appCustomerId, so setting one leaves the
     * other unchanged.
     */
    private String customerName;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getCheckTation() {
        return checkTation;
    }

    public void setCheckTation(String checkTation) {
        this.checkTation = checkTation;
    }

    public String getCheckTationName() {
        return checkTationName;
    }

    public void setCheckTationName(String checkTationName) {
        this.checkTationName = checkTationName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getAppCustomerId() {
        return appCustomerId;
    }

    public void setAppCustomerId(String appCustomerId) {
        this.appCustomerId = appCustomerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
