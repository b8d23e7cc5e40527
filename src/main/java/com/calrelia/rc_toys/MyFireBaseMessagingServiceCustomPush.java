package com.calrelia.rc_toys;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Abstract with no members, so it adds nothing to FirebaseMessagingService.
 */
public abstract class MyFireBaseMessagingServiceCustomPush extends FirebaseMessagingService {
}
