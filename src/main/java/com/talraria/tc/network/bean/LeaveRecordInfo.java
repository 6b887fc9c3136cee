package com.talraria.tc.network.bean;

/**
 * This class has no fields; no screen reads it.
 */
public class LeaveRecordInfo {
}
