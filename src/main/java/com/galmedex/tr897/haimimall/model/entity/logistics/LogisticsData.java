/*
 * Holds a shipment's tracking data as plain getter and setter pairs, plus a list of TracesBean
 * entries, each pairing an accept station with an accept time. Every scalar field, including
 * Success and State, is a String, so callers compare text rather than booleans or codes.
 */
package com.galmedex.tr897.haimimall.model.entity.logistics;

import java.util.List;

public class LogisticsData {

    /**
     * The field names keep leading capitals, and the setters use matching parameter names, so each
     * assignment needs this. to reach the field.
     */
    private String LogisticCode;
    private String ShipperCode;
    private String State;
    private String EBusinessID;
    private String Success;
    private String LogisticName;
    private String consignTime;
    /**
     * Null until setTraces is called, so callers iterating it must check first.
     */
    private List<TracesBean> Traces;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String ShipperCode) {
        this.ShipperCode = ShipperCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getEBusinessID() {
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String Success) {
        this.Success = Success;
    }

    public String getLogisticName() {
        return LogisticName;
    }

    public void setLogisticName(String LogisticName) {
        this.LogisticName = LogisticName;
    }

    public String getConsignTime() {
        return consignTime;
    }

    public void setConsignTime(String consignTime) {
        this.consignTime = consignTime;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's traces.
     */
    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * Static nested class, so instances exist without an outer LogisticsData. Both fields stay raw
     * Strings, with no parsing of the time.
     */
    public static class TracesBean {

        private String AcceptStation;
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }
    }
}
