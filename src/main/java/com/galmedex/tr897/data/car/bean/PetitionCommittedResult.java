/*
 * Read-only result of a booking; the appointed date comes as text, so no date parsing happens
 * here, and the id is a long.
 */
package com.galmedex.tr897.data.car.bean;

/**
 * The booking the inspection station took: its number and the appointed date and station.
 */
public class PetitionCommittedResult {
    private long id;
    private String appointmentDate;
    private String checkTationName;

    public long getId() {
        return id;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getCheckTationName() {
        return checkTationName;
    }
}
