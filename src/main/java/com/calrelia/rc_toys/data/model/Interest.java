package com.calrelia.rc_toys.data.model;

/**
 * An entry of InitData's "interest_list"; nothing reads its fields.
 */
public class Interest {
}
