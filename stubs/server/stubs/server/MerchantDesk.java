/*
 * Stand-in for the app's backend (see BackendServer): login by SMS OTP and sessions, the merchant
 * profile and self-onboarding (details, PAN, bank penny drop, selfie), DigiLocker KYC, and the
 * dashboard's payments, refunds, settlements, transaction status by RRN, QR link and home config.
 */
package stubs.server;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.map;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.round;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Reply;

final class MerchantDesk {
    static final long OTP_VALIDITY_MS = 10 * 60 * 1000;
    static final double TXN_LIMIT = 100000;

    /** One merchant, keyed by mobile number. Records are JSON-ready maps, newest first. */
    static final class Merchant {
        final String cell;
        final String hashId;
        final String mid;
        final Map<String, String> details = new LinkedHashMap<>();
        boolean onboardingInitiated, panVerified, bankVerified, selfieVerified, bankInitiated;
        String panNumber, kycStatus = "NONKYC", kycPan, qrCode;
        String accountHolder, accountNumber, ifsc, pennyDrop;
        int wrongAmounts;
        boolean laterPaymentsPageFails, laterTransfersPageFails;
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<Map<String, Object>> settlements = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final Map<String, Map<String, Object>> orders = new HashMap<>();
        final List<Map<String, Object>> transfers = new ArrayList<>();
        final Map<String, long[]> beneficiaryLimits = new HashMap<>();
        String limitOtp;
        double walletBalance;

        Merchant(String cell, String hashId, String mid) {
            this.cell = cell;
            this.hashId = hashId;
            this.mid = mid;
        }
    }

    final Map<String, Merchant> merchants = new LinkedHashMap<>();
    final Map<String, Object[]> otps = new HashMap<>();     // cell -> {otp, requestId, expiry}
    final Map<String, String> sessions = new HashMap<>();    // token -> cell
    final Map<String, String> sms = new HashMap<>();         // cell -> last SMS text
    final Map<String, String> bankCredits = new HashMap<>(); // account number -> penny drop
    final Map<String, String> linkedQrCodes = new HashMap<>(); // QR code -> cell
    final SecureRandom random = new SecureRandom();
    private long counter = 100000;

    String digits(int count) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < count) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String nextId(String prefix) {
        return prefix + (++counter);
    }

    static String date(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    Merchant merchant(String cell) {
        return merchants.computeIfAbsent(cell, c -> new Merchant(c, Long.toHexString(random.nextLong() >>> 1), "MID" + c));
    }

    /** Calls that need no session: the login pair and logout. */
    Reply open(Call c) {
        if (c.is("POST", "p/account/otp/cell")) {
            String cell = c.str("cell", "cellNumber", "mobile");
            if (cell == null || !cell.matches("[6-9][0-9]{9}")) {
                return new Reply(fail("OTP002", "Please enter a valid mobile number"));
            }
            String otp = digits(6), requestId = nextId("OTP");
            otps.put(cell, new Object[] {otp, requestId, System.currentTimeMillis() + OTP_VALIDITY_MS});
            sms.put(cell, "<#> " + otp + " is your OTP to log in to your merchant account. It is valid for 10 minutes.");
            return new Reply(ok(map("generalMessage", "OTP sent to +91 XXXXXX" + cell.substring(6),
                    "requestProcessTimeId", requestId)));
        }
        if (c.is("POST", "p/account/onboard/verify/v2")) {
            String cell = c.str("cell");
            Object[] issued = otps.get(cell);
            String requestId = c.str("generateOtpRequestTimeId");
            if (issued == null || (long) issued[2] < System.currentTimeMillis()
                    || (requestId != null && !requestId.equals(issued[1]))) {
                return new Reply(fail("OTP003", "This OTP has expired. Please request a new one"));
            }
            if (!issued[0].equals(c.str("otp"))) {
                return new Reply(fail("OTP001", "Incorrect OTP. Please try again"));
            }
            otps.remove(cell);
            boolean signUp = !merchants.containsKey(cell);
            Merchant m = merchant(cell);
            String token = Long.toHexString(random.nextLong() >>> 1) + Long.toHexString(random.nextLong() >>> 1);
            sessions.put(token, cell);
            Reply reply = new Reply(ok(map("signUp", signUp)));
            reply.headers.put("token", token);
            reply.headers.put("hashId", m.hashId);
            return reply;
        }
        if (c.method.equals("POST") && c.path.contains("logout")) {
            sessions.remove(token(c));
            return new Reply(ok(map()));
        }
        return null;
    }

    /** The token of the Authorization header "hashId.token" (LoginPreference.getSessionToken). */
    private static String token(Call c) {
        String auth = c.headers.getFirst("Authorization");
        return auth == null ? "" : auth.substring(auth.indexOf('.') + 1);
    }

    /** The merchant of a live session, or null (the caller answers E401). */
    Merchant session(Call c) {
        String auth = c.headers.getFirst("Authorization");
        String cell = sessions.get(token(c));
        Merchant m = cell == null ? null : merchants.get(cell);
        return m != null && auth.startsWith(m.hashId + ".") ? m : null;
    }

    Reply route(Call c, Merchant m) {
        switch (c.method + " " + c.path) {
            case "GET walletapis/merchant/selfonboarding/details":
            case "POST walletapis/merchant/selfonboarding/onboard":
                return new Reply(ok(profile(m)));
            case "POST walletapis/merchant/selfonboarding/details":
                if (isBlank(c.str("fName")) || isBlank(c.str("businessName"))) {
                    return new Reply(fail("OB001", "Please fill in your name and shop name"));
                }
                c.json.entrySet().forEach(e -> m.details.put(e.getKey(), c.str(e.getKey())));
                m.onboardingInitiated = true;
                return new Reply(ok(profile(m)));
            case "POST walletapis/merchant/selfonboarding/panVerification":
                return verifyPan(c, m);
            case "POST walletapis/merchant/selfonboarding/selfieVerification":
                if (isBlank(c.parts.get("image"))) {
                    return new Reply(fail("OB003", "Please upload a photo of your face"));
                }
                m.selfieVerified = true;
                return new Reply(ok(map("string", "Selfie uploaded")));
            case "GET walletapis/m/confirmaccount/checkVerificationStatus":
                return new Reply(ok(map("memberId", m.hashId, "bankVerified", m.bankVerified,
                        "initiated", m.bankInitiated, "bankDetails", m.accountNumber == null ? null
                                : map("accountHolderName", m.accountHolder, "accountNumber", m.accountNumber,
                                "ifsc", m.ifsc, "bankName", m.ifsc.substring(0, 4)),
                        "allowBankVerification", true, "userFullKyc", "PANKYC".equals(m.kycStatus),
                        "checkBiometricKyc", false)));
            case "POST walletapis/m/confirmaccount/imps/v3/initiate":
                return initiateBank(c, m);
            case "POST walletapis/m/confirmaccount/imps/v3/confirm":
                return confirmBank(c, m);
            case "POST p/upgradewallet/v3/digilocker":
                String pan = c.str("panNumber");
                if (isBlank(c.str("authorizationCode")) || pan == null || !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                    return new Reply(fail("KYC001", "DigiLocker verification failed. Please try again"));
                }
                m.kycStatus = "PANKYC";
                m.kycPan = pan;
                return new Reply(ok(map()));
            case "GET walletapis/merchant/selfonboarding/configOptions":
                return new Reply(ok(map("iconContent", map("heading", "Quick links", "items", List.of(
                        link("My QR", "qr-code"), link("Send money", "imps"),
                        link("Check status", "check-transaction-status"), link("Profile", "profile"))),
                        "bannerContent", List.of())));
            case "GET walletapis/merchant/history":
                return history(c, m);
            case "GET walletapis/merchant/selfonboarding/settlementData":
                return settlements(c, m);
            case "POST walletapis/merchant/refund":
                return refund(c, m);
            case "GET p/p2p/thirpartyUpiTxn/status":
                for (Map<String, Object> p : m.payments) {
                    if (p.get("rrn").equals(c.str("rrn"))) {
                        return new Reply(ok(map("status", (double) p.get("refundableAmount") < (double) p.get("txnamount")
                                ? "REFUND" : "SUCCESS", "amount", p.get("txnamount"), "payerVA", p.get("senderDetail"),
                                "txnCompletionDateTimeStamp", p.get("time"), "originalBankRRN", p.get("rrn"))));
                    }
                }
                return new Reply(fail("TS001", "No transaction found for this RRN"));
            case "POST walletapis/merchant/selfonboarding/linkQR":
                String code = c.str("qrCode", "qr", "code");
                if (isBlank(code) || !m.cell.equals(linkedQrCodes.getOrDefault(code, m.cell))) {
                    return new Reply(fail("QR001", "This QR code can't be linked to your account"));
                }
                linkedQrCodes.put(code, m.cell);
                m.qrCode = code;
                return new Reply(ok(map("qrCode", code, "vpa", vpa(m), "title", "QR linked",
                        "message", "Payments to this QR code now reach your account")));
            default:
                return null;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> link(String text, String page) {
        return map("version", 1, "alwaysOpenInPackage", false, "text", text, "uri", "walletapp://merchant/home/" + page);
    }

    static String vpa(Merchant m) {
        return "merchant." + m.cell + "@payapp";
    }

    /** ProfileDataResponse.Data: the details onboarding saved and the state of each step. */
    Map<String, Object> profile(Merchant m) {
        Map<String, String> d = m.details;
        String name = ((d.containsKey("fName") ? d.get("fName") : "") + " " + (d.containsKey("lName") ? d.get("lName") : "")).trim();
        boolean live = m.onboardingInitiated;
        return map("profile", map("fullName", name.isEmpty() ? null : name, "merchantName", d.get("businessName"),
                        "address", d.get("businessAddress"), "city", d.get("city"), "state", d.get("state"),
                        "pinCode", d.get("pincode"), "gender", d.get("gender"), "panNumber", m.panNumber,
                        "email", d.get("email"), "mobile", m.cell, "web", d.get("web"), "mid", live ? m.mid : null,
                        "dob", d.get("dob"), "vpa", live ? vpa(m) : null,
                        "mPayUrl", live ? "https://www.payapp.example/pay/" + m.mid : null, "category", d.get("category"),
                        "qrCode", m.qrCode, "qrUrl", live ? "upi://pay?pa=" + vpa(m) + "&pn=" + d.get("businessName") : null,
                        "merchantVpaEnabled", live),
                "bankDetails", m.bankVerified ? map("accountHolderName", m.accountHolder,
                        "accountNumber", m.accountNumber, "ifsc", m.ifsc) : null,
                "onboardingStatus", map("onboardingInitiated", m.onboardingInitiated, "panVerified", m.panVerified,
                        "bankVerified", m.bankVerified, "selfieVerified", m.selfieVerified),
                "memberKYCDetail", map("memberKycStatus", m.kycStatus, "panNumber", m.kycPan));
    }

    private Reply verifyPan(Call c, Merchant m) {
        String pan = c.parts.get("panNumber");
        if (pan == null || !pan.trim().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return new Reply(fail("OB002", "Please enter a valid PAN"));
        }
        if (isBlank(c.parts.get("panImage"))) {
            return new Reply(fail("OB002", "Please upload a photo of your PAN card"));
        }
        m.panVerified = true;
        m.panNumber = pan.trim();
        if ("NONKYC".equals(m.kycStatus)) {
            m.kycStatus = "MINKYC";
            m.kycPan = m.panNumber;
        }
        return new Reply(ok(map("string", "PAN verified")));
    }

    /** Penny drop: a small amount goes to the account; confirming that amount verifies it. */
    private Reply initiateBank(Call c, Merchant m) {
        if (m.bankVerified) {
            return new Reply(fail("12", "Your bank account is already verified"));
        }
        String account = c.str("accNum"), ifsc = c.str("ifsc");
        if (account == null || !account.matches("[0-9]{9,18}") || ifsc == null
                || !ifsc.toUpperCase(Locale.ENGLISH).matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return new Reply(fail("BV001", "Please check the account number and IFSC"));
        }
        m.accountNumber = account;
        m.ifsc = ifsc.toUpperCase(Locale.ENGLISH);
        m.accountHolder = c.str("accountHolderName");
        m.pennyDrop = String.format(Locale.ENGLISH, "%.2f", 1 + (1 + random.nextInt(99)) / 100.0);
        m.bankInitiated = true;
        m.wrongAmounts = 0;
        bankCredits.put(account, m.pennyDrop);
        return new Reply(ok(map("accountVerification", false)));
    }

    private Reply confirmBank(Call c, Merchant m) {
        if (!m.bankInitiated) {
            return new Reply(fail(m.bankVerified ? "12" : "22", "Please start the bank verification again"));
        }
        if (Math.abs(c.amount("amount") - Double.parseDouble(m.pennyDrop)) < 0.001) {
            m.bankVerified = true;
            m.bankInitiated = false;
            return new Reply(ok(map()));
        }
        if (++m.wrongAmounts >= 3) {
            m.bankInitiated = false;
            return new Reply(fail("22", "Too many wrong attempts. Please start the bank verification again"));
        }
        return new Reply(fail("25", "The amount does not match the deposit in your account"));
    }

    String receivePayment(String cell, double amount, String payerVpa) {
        Merchant m = merchant(cell);
        long now = System.currentTimeMillis();
        String rrn = digits(12);
        m.payments.add(0, map("orderid", nextId("ORD"), "txnamount", round(amount),
                "formattedTransactionDate", date("dd MMM yyyy, hh:mm a", now), "transactionStatus", "Success",
                "senderDetail", payerVpa, "refundableAmount", round(amount), "description", "Payment received via UPI",
                "mid", m.mid, "refundable", true, "rrn", rrn, "time", now, "settled", false));
        return rrn;
    }

    private Reply history(Call c, Merchant m) {
        String start = c.str("startDate"), end = c.str("endDate");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : m.payments) {
            String day = date("yyyy-MM-dd", (long) p.get("time"));
            if ((isBlank(start) || day.compareTo(start) >= 0) && (isBlank(end) || day.compareTo(end) <= 0)) {
                found.add(p);
            }
        }
        int count = c.integer("count", 20), from = (c.integer("page", 1) - 1) * count;
        if (m.laterPaymentsPageFails && from > 0) {
            m.laterPaymentsPageFails = false;
            return new Reply(fail("MTH0001", "Payments could not be loaded"));
        }
        List<Map<String, Object>> page = found.subList(Math.min(Math.max(from, 0), found.size()), Math.min(Math.max(from, 0) + count, found.size()));
        return new Reply(ok(map("showMore", from + count < found.size(), "history", page)));
    }

    private Reply refund(Call c, Merchant m) {
        String orderId = c.str("orderid", "orderId");
        double amount = c.amount("amount", "refundAmount");
        for (Map<String, Object> p : m.payments) {
            if (p.get("orderid").equals(orderId)) {
                double refundable = (double) p.get("refundableAmount");
                if (amount <= 0 || amount > refundable + 0.001) {
                    return new Reply(fail("RF001", "The refund amount can't be more than " + refundable));
                }
                refundable = round(refundable - amount);
                p.put("refundableAmount", refundable);
                p.put("refundable", refundable > 0);
                p.put("transactionStatus", refundable > 0 ? "Partial Refund" : "Full Refund");
                return new Reply(ok(map("orderid", orderId, "refundAmount", amount, "refundComplete", true, "status", "SUCCESS")));
            }
        }
        return new Reply(fail("RF002", "No payment found for this order"));
    }

    double settle(String cell) {
        Merchant m = merchant(cell);
        double total = 0;
        for (Map<String, Object> p : m.payments) {
            if (!(boolean) p.get("settled")) {
                total += (double) p.get("refundableAmount");
                p.put("settled", true);
            }
        }
        long now = System.currentTimeMillis();
        String account = m.accountNumber == null ? "" : m.accountNumber.substring(Math.max(0, m.accountNumber.length() - 4));
        m.settlements.add(0, map("settlementDate", date("dd MMM yyyy", now), "dynamicMessage",
                "Settled to your bank account XXXX" + account, "status", "Processed", "settlementAmount", round(total)));
        return round(total);
    }

    private Reply settlements(Call c, Merchant m) {
        double unsettled = 0, thisMonth = 0;
        String month = date("yyyy-MM", System.currentTimeMillis());
        for (Map<String, Object> p : m.payments) {
            unsettled += (boolean) p.get("settled") ? 0 : (double) p.get("refundableAmount");
            thisMonth += date("yyyy-MM", (long) p.get("time")).equals(month) ? (double) p.get("txnamount") : 0;
        }
        int size = 10, from = Math.max(0, (c.integer("page", 1) - 1) * size);
        List<Map<String, Object>> all = m.settlements;
        return new Reply(ok(map("hasMoreRecords", from + size < all.size(),
                "settlementDataList", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())),
                "unsettledAmount", round(unsettled), "availableLimit", round(Math.max(0, TXN_LIMIT - thisMonth)),
                "merchantKycDetails", map("merchantKycEnum", "PANKYC".equals(m.kycStatus) ? "DIGITAL_KYC" : "MIN_KYC",
                        "txnLimit", TXN_LIMIT))));
    }
}
