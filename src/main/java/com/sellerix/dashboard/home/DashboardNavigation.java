package com.sellerix.dashboard.home;

/**
 * The dashboard actions that the drawer, the deep links and the child screens ask the host for.
 * The String arguments name the source that is logged with the screen.
 */
public interface DashboardNavigation {
	void showProfile(String source);

	void showQrCode(String source);

	void openNotifications();

	void openSettings();

	void openTransactionStatus(String source);

	void shareReferMerchant();

	void showBusinessCard(String source);

	void logout();

	void openDrawer();
}
