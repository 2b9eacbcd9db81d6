/*
 * Fixed set of analytics events, each carrying the label that is sent as the event name.
 * EventTracker reads the label, so renaming a constant leaves the sent name unchanged, while
 * editing a label changes what CleverTap and Facebook receive.
 */
package com.sellerix.analytics;

public enum EventName {
  LOGIN_SUCCESS("LoginSuccess"),
  SIGNUP_SUCCESS("SignUpSuccess"),
  LOGIN_STATUS("Login Status"),
  BASIC_DETAILS_CAPTURED("Basic Details Captured"),
  PAN_VERIFICATION("PAN Verification"),
  SELFIE_VERIFICATION("Selfie Verification"),
  BANK_VERIFICATION("Bank Verification"),
  ONBOARDED_SUCCESS("OnboardedSuccess"),
  QR_VIEWED("QR Viewed"),
  PROFILE_VIEWED("Profile Viewed"),
  LINK_SHARED("Link Shared"),
  HOME_ICON("Home Icon"),
  HOME_BANNER("Home Banner"),
  HELP("Help"),
  CHECK_TRANSACTION_STATUS_VIEWED("Check Transaction Status Viewed"),
  CHECK_STATUS_CLICK("Check Status Click"),
  IMPS_HOME("IMPS Home"),
  IMPS_LIMIT_CHANGE_CLICK("IMPS Limit Change Click"),
  IMPS_LIMIT_CHANGED("IMPS Limit Changed"),
  NEW_BANK_ADD("New Bank Add"),
  TRANSFER_DETAILS("Transfer Details"),
  FEE_DETAIL_CLICKED("Fee Detail Clicked"),
  TRANSFER_CONFIRM("Transfer Confirm"),
  TRANSFER_SUCCESS("TransferSuccess"),
  TRANSFER_FAILURE("TransferFailure"),
  KYC_HOME("KYC Home"),
  KYC_INITIATED("KYC Initiated"),
  KYC_FAILED("KYC Failed"),
  KYC_SUCCESS("KYC Success"),
  QR_LINKED("QR Linked"),
  QR_LINKING_FAILURE("QR Linking Failure");
  
  /**
   * Package-private so EventTracker can send it and compare incoming names against it; Facebook
   * forwarding matches on these exact strings.
   */
  final String label;

  private EventName(String label) {
    this.label = label;
  }
}
