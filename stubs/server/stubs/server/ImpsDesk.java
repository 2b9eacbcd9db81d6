/*
 * Stand-in for the app's backend (see BackendServer): the IMPS money-transfer endpoints. Saved
 * cards (a new card's number and expiry arrive RSA-encrypted with CARD_KEYS' public key), fee,
 * limits, per-beneficiary limit change by SMS OTP, card payment (initiate + the payment page at
 * postingUrl), the transfer itself (pending while the beneficiary's bank is not answering), and the
 * wallet history and invoices of the transfers made.
 */
package stubs.server;

import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.map;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.round;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Reply;
import stubs.server.MerchantDesk.Merchant;

final class ImpsDesk {
    static final double DAILY_LIMIT = 25000, MONTHLY_LIMIT = 100000, MIN_AMOUNT = 100, CC_PERCENT = 1.5, GST_PERCENT = 18;
    static final int DAILY_TRANSFERS = 5, MONTHLY_TRANSFERS = 30;
    static final long BENEFICIARY_DEFAULT_AMOUNT = 25000, BENEFICIARY_DEFAULT_TXNS = 10;

    /** The server's own key pair for card fields; kept for the life of the process, as a server keeps its key. */
    static final KeyPair CARD_KEYS = keyPair();

    private final MerchantDesk desk;
    final Set<String> banksNotAnswering = new HashSet<>();

    ImpsDesk(MerchantDesk desk) {
        this.desk = desk;
    }

    private static KeyPair keyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A card field as the app encrypts it (RSA/PKCS#1 with the public key, Base64), or null if it can't be read. */
    private static String decrypt(String field) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, CARD_KEYS.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(field)), StandardCharsets.UTF_8).replaceAll("[\\s/]", "");
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** The Luhn check digit of a card number holds. */
    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 - (digit > 4 ? 9 : 0);
        }
        return sum % 10 == 0;
    }

    String addCard(Merchant m, String cardNumber, String holderName) {
        String number = cardNumber.replaceAll("\\s", "");
        String type = number.startsWith("4") ? "VISA" : number.matches("3[47].*") ? "AMEX" : "MASTERCARD";
        String cardId = desk.nextId("CARD");
        m.cards.add(map("holderName", holderName, "type", type, "cardId", cardId, "cardHashId", Integer.toHexString(number.hashCode()),
                "paymentMethod", "CC", "cardNo", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4),
                "isCC", true, "siSupported", false, "expired", false, "expiryDetailsPresent", true, "first6", number.substring(0, 6)));
        return cardId;
    }

    /** The card payment page the WebView opens at postingUrl (a browser call, without session). */
    Reply page(Call c) {
        if (!c.path.equals("p/pg/mobilePaymentResponse.do")) {
            return null;
        }
        String orderId = c.str("orderId");
        for (Merchant m : desk.merchants.values()) {
            Map<String, Object> order = m.orders.get(orderId);
            if (order != null && !(boolean) order.get("paid")) {
                order.put("paid", true);
                m.walletBalance = round(m.walletBalance + (double) order.get("amount"));
                return new Reply(200, "<html><body><status>SUCCESS</status><promomessage></promomessage><firstPayment>false"
                        + "</firstPayment><balanceData>" + m.walletBalance + "</balanceData><amount>" + order.get("amount")
                        + "</amount><errorMsg></errorMsg></body></html>", "text/html; charset=utf-8");
            }
        }
        return new Reply(200, "<html><body><status>FAILURE</status><promomessage></promomessage><firstPayment>false</firstPayment>"
                + "<balanceData></balanceData><amount></amount><errorMsg>Payment failed</errorMsg></body></html>", "text/html; charset=utf-8");
    }

    Reply route(Call c, Merchant m) {
        if (c.method.equals("GET") && c.path.startsWith("api/p/wallet/history/invoice/")) {
            String id = c.path.split("/")[5];
            for (Map<String, Object> t : m.transfers) {
                if (t.get("transactionId").equals(id)) {
                    return new Reply(ok(List.of(map("date", t.get("date"), "transactionId", id, "description", t.get("description"),
                            "mode", "IMPS", "category", "IMPS", "amount", t.get("amount"), "invoice", true,
                            "processingFee", t.get("fee"), "beneficiaryName", t.get("name"), "bankRefNum", t.get("rrn"),
                            "product", "IMPS Transfer", "rrn", t.get("rrn")))));
                }
            }
            return new Reply(fail("INV001", "No invoice found for this transaction"));
        }
        switch (c.method + " " + c.path) {
            case "GET p/imps/v2/beneficiary":
                Map<String, Object> beneficiaries = new LinkedHashMap<>();
                for (Map<String, Object> t : m.transfers) {
                    String key = t.get("accNum") + "/" + t.get("ifsc");
                    beneficiaries.putIfAbsent(key, map("accountNum", t.get("accNum"), "beneficiaryName", t.get("name"),
                            "ifsc", t.get("ifsc"), "priority", beneficiaries.size() + 1,
                            "monthlyBeneficiaryTxnLimit", limits(m, (String) t.get("accNum"), (String) t.get("ifsc"))[1]));
                }
                return new Reply(ok(new ArrayList<>(beneficiaries.values())));
            case "GET api/p/account/add-money/cards/v2":
                return new Reply(ok(m.cards));
            case "POST api/p/account/add-money/addcard":
                String number = decrypt(c.str("cardNumber")), expiry = decrypt(c.str("expiry"));
                if (number == null || expiry == null || !number.matches("[0-9]{12,19}") || !expiry.matches("(0[1-9]|1[0-2])[0-9]{2}")) {
                    return new Reply(fail("CARD001", "Card details could not be read"));
                }
                if (!luhn(number)) {
                    return new Reply(fail("CARD002", "Please enter a valid card number"));
                }
                addCard(m, number, c.str("holderName"));
                return new Reply(ok(m.cards.get(m.cards.size() - 1)));
            case "POST p/imps/v2/fee":
                double amount = c.amount("amount"), fee = round(amount * CC_PERCENT / 100), gst = round(fee * GST_PERCENT / 100);
                return new Reply(ok(map("fee", fee(amount), "amount", c.str("amount"), "gst", gst, "gstExcludedFee", fee,
                        "gstPercent", GST_PERCENT, "ccFee", fee, "ccMoneyUsed", amount, "ccPercent", CC_PERCENT, "minImpsAmt", MIN_AMOUNT)));
            case "GET api/p/imps/v2/limits":
                double[] day = used(m, "yyyy-MM-dd"), month = used(m, "yyyy-MM");
                return new Reply(ok(map("dailyTransfersAllowed", DAILY_TRANSFERS, "dailyTransfersUsed", (int) day[1],
                        "monthlyTransfersAllowed", MONTHLY_TRANSFERS, "monthlyTransfersUsed", (int) month[1],
                        "dailyLimit", DAILY_LIMIT, "dailyUsed", day[0], "monthlyLimit", MONTHLY_LIMIT, "monthlyUsed", month[0],
                        "dailyFreeLimit", 0, "dailyFreeUsed", 0, "monthlyFreeLimit", 0, "monthlyFreeUsed", 0,
                        "minAmount", MIN_AMOUNT, "maxAmount", DAILY_LIMIT, "dailyLimitRegistered", DAILY_LIMIT,
                        "dailyTransfersAllowedRegistered", DAILY_TRANSFERS, "monthlyLimitRegistered", MONTHLY_LIMIT,
                        "monthlyTransfersAllowedRegistered", MONTHLY_TRANSFERS, "dailyUsedRegistered", (int) day[0],
                        "monthlyTransfersUsedRegistered", (int) month[1], "timeLimitAccountRegisteringMinutes", 0)));
            case "POST p/imps/beneficiary/limit":
                long[] limits = limits(m, c.str("accountNum"), c.str("ifsc"));
                return new Reply(ok(map("maxMonthlyAmtLimit", (long) MONTHLY_LIMIT, "maxMonthlyTxnLimit", MONTHLY_TRANSFERS,
                        "existingCustomAmtLimit", limits[0], "existingCustomTxnLimit", limits[1])));
            case "GET recoverPasswordApi.do":
                m.limitOtp = desk.digits(6);
                desk.sms.put(m.cell, "<#> " + m.limitOtp + " is your OTP to change your transfer limit. Do not share it.");
                return new Reply(BackendServer.GSON.toJson(map("statuscode", 0, "message", "OTP sent to your registered mobile number")));
            case "POST p/imps/beneficiary/new/limit":
                if (m.limitOtp == null || !m.limitOtp.equals(c.str("otp"))) {
                    return new Reply(fail("OTP001", "Incorrect OTP. Please try again"));
                }
                long newAmount = (long) c.amount("newCustomAmtLimit"), newTxns = (long) c.amount("newCustomTxnLimit");
                if (newAmount < 1 || newAmount > MONTHLY_LIMIT || newTxns < 1 || newTxns > MONTHLY_TRANSFERS) {
                    return new Reply(fail("LIM001", "The new limit is outside the allowed range"));
                }
                // the OTP stays valid until a new one is sent: the app confirms once for each time it
                // registered its SMS receiver
                m.beneficiaryLimits.put(c.str("accountNum") + "/" + c.str("ifsc"), new long[] {newAmount, newTxns});
                return new Reply(ok(map("code", "0", "text", "Your transfer limit for this account is now Rs " + newAmount
                        + " and " + newTxns + " transfers a month")));
            case "POST p/pg/v1/initiate2":
            case "POST p/imps/amex/validate":
                double payAmount = c.amount("amount", "txnAmount");
                if (payAmount <= 0) {
                    return new Reply(fail("PG001", "Please enter a valid amount"));
                }
                String orderId = desk.nextId("PG");
                m.orders.put(orderId, map("orderId", orderId, "amount", round(payAmount), "paid", false, "used", false));
                return new Reply(ok(map("redirect", true, "postingUrl", c.base() + "p/pg/mobilePaymentResponse.do?orderId=" + orderId,
                        "orderId", orderId, "parameters", map("orderId", orderId), "siSupported", false)));
            case "POST p/imps/v2/transfer":
                return transfer(c, m);
            case "GET api/p/wallet/history/v2":
                List<Map<String, Object>> all = "IMPS".equals(c.str("category")) || c.str("category") == null ? m.transfers : List.of();
                int size = 10, from = Math.max(0, (c.integer("page", 1) - 1) * size);
                if (m.laterTransfersPageFails && from > 0) {
                    m.laterTransfersPageFails = false;
                    return new Reply(fail("WH001", "History could not be loaded"));
                }
                return new Reply(ok(map("showmore", from + size < all.size(),
                        "historyData", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())))));
            default:
                return null;
        }
    }

    /** The card fee on a transfer amount, GST included. */
    private static double fee(double amount) {
        double fee = round(amount * CC_PERCENT / 100);
        return round(fee + round(fee * GST_PERCENT / 100));
    }

    /** {amount limit, transfer-count limit} a month for one beneficiary account. */
    private long[] limits(Merchant m, String account, String ifsc) {
        return m.beneficiaryLimits.getOrDefault(account + "/" + ifsc, new long[] {BENEFICIARY_DEFAULT_AMOUNT, BENEFICIARY_DEFAULT_TXNS});
    }

    /** {amount, count} transferred in the current day or month (by the date pattern), or to one account. */
    private double[] used(Merchant m, String pattern, String... account) {
        double[] used = new double[2];
        String now = MerchantDesk.date(pattern, System.currentTimeMillis());
        for (Map<String, Object> t : m.transfers) {
            if (MerchantDesk.date(pattern, (long) t.get("date")).equals(now)
                    && (account.length == 0 || (t.get("accNum") + "/" + t.get("ifsc")).equals(account[0]))) {
                used[0] += Double.parseDouble((String) t.get("amount"));
                used[1]++;
            }
        }
        return used;
    }

    private Reply transfer(Call c, Merchant m) {
        String account = c.str("accNum"), ifsc = c.str("ifsc"), orderId = c.str("orderId");
        double amount = c.amount("amount");
        Map<String, Object> order = m.orders.get(orderId);
        if (order == null || !(boolean) order.get("paid") || (boolean) order.get("used")) {
            return new Reply(fail("3", "We did not receive the payment for this transfer"));
        }
        double fee = fee(amount);
        if (amount < MIN_AMOUNT || round(amount + fee) > m.walletBalance + 0.001) {
            return new Reply(fail("3", "The amount paid does not cover this transfer"));
        }
        double[] day = used(m, "yyyy-MM-dd"), month = used(m, "yyyy-MM");
        long[] limits = limits(m, account, ifsc);
        double[] toAccount = used(m, "yyyy-MM", account + "/" + ifsc);
        if (day[0] + amount > DAILY_LIMIT || day[1] >= DAILY_TRANSFERS || month[0] + amount > MONTHLY_LIMIT
                || month[1] >= MONTHLY_TRANSFERS || toAccount[0] + amount > limits[0] || toAccount[1] >= limits[1]) {
            return new Reply(fail("3", "This transfer is over your transfer limit"));
        }
        order.put("used", true);
        m.walletBalance = round(m.walletBalance - amount - fee);
        String status = banksNotAnswering.contains(ifsc.substring(0, 4)) ? "PENDING" : "SUCCESS";
        record(m, amount, status, c.str("receivername"), account, ifsc, orderId);
        Map<String, Object> data = map("amount", String.valueOf(round(amount)), "updatedWalletbalance", String.valueOf(m.walletBalance),
                "orderId", orderId, "status", status);
        // the beneficiary bank has not answered: the money has left, its arrival is not yet confirmed
        return new Reply(status.equals("PENDING") ? BackendServer.GSON.toJson(map("success", false, "data", data,
                "message", map("code", "IMPS_PEND", "text", "The beneficiary's bank has not confirmed the transfer yet")))
                : ok(data));
    }

    /** A transfer made, newest first in the merchant's history. */
    void record(Merchant m, double amount, String status, String name, String account, String ifsc, String orderId) {
        m.transfers.add(0, map("date", System.currentTimeMillis(), "transactionId", desk.nextId("IMPS"), "description", "Transfer to " + name,
                "mode", "IMPS", "category", "IMPS", "amount", String.valueOf(round(amount)), "invoice", true,
                "mobileNumber", m.cell, "recharge", false, "isFake", false, "showInvoiceFromHistory", false,
                "rrn", desk.digits(12), "status", status, "name", name, "mid", m.mid,
                "accNum", account, "ifsc", ifsc, "fee", String.valueOf(fee(amount)), "orderId", orderId));
    }
}
