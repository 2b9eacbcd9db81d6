/*
 * Stand-in for the app's backend, which can't be had: the wallet API (Retrofit base URL
 * ApiUrls.getMerchantId(), paths of com.sellerix.network.api.WalletApi) and the app API
 * (ApiUrls.getClientId() + the @Url paths the repositories build). Both are served from one HTTP
 * server on 127.0.0.1, at merchantBaseUrl() and clientBaseUrl(). It keeps state per merchant (login
 * OTPs, sessions, profile, bank, payments, settlements, IMPS transfers) and answers from it; see
 * MerchantDesk and ImpsDesk for the endpoints, and stubs/server/README.md.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Start/stop API for tests and the launcher; everything listens on the loopback address only. */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;
    private static MerchantDesk merchants;
    private static ImpsDesk imps;

    private BackendServer() {
    }

    /** Starts a fresh server (empty state) on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        merchants = new MerchantDesk();
        imps = new ImpsDesk(merchants);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The value for ApiUrls.setMerchantId (Retrofit base URL of WalletApi). The "wallet/" prefix is
     * dropped on arrival, so it serves the same paths as the root.
     */
    public static String merchantBaseUrl() {
        return baseUrl() + "wallet/";
    }

    /**
     * The value for ApiUrls.setClientId (prefix of the @Url calls). Some callers append "/api/..."
     * to it; the prefix keeps such a request path from starting with "//", which the JDK server
     * refuses.
     */
    public static String clientBaseUrl() {
        return baseUrl() + "app/";
    }

    /** The last SMS text sent to a mobile number (login OTP or transfer-limit OTP), or null. */
    public static String lastSms(String cell) {
        synchronized (merchants) {
            return merchants.sms.get(cell);
        }
    }

    /** The small amount the bank verification deposited in an account, as the statement shows it. */
    public static String lastBankCredit(String accountNumber) {
        synchronized (merchants) {
            return merchants.bankCredits.get(accountNumber);
        }
    }

    /** The business details form onboarding saved for this number (field id to value). */
    public static Map<String, String> details(String cell) {
        synchronized (merchants) {
            return new LinkedHashMap<>(merchants.merchant(cell).details);
        }
    }

    /** A customer pays the merchant registered with this number over UPI. Returns the payment's RRN. */
    public static String receivePayment(String cell, double amount, String payerVpa) {
        synchronized (merchants) {
            return merchants.receivePayment(cell, amount, payerVpa);
        }
    }

    /** The bank settles the merchant's unsettled payments. Returns the settled amount. */
    public static double settle(String cell) {
        synchronized (merchants) {
            return merchants.settle(cell);
        }
    }

    /** A card saved with the payment provider for this merchant. Returns the card id. */
    public static String addSavedCard(String cell, String cardNumber, String holderName) {
        synchronized (merchants) {
            return imps.addCard(merchants.merchant(cell), cardNumber, holderName);
        }
    }

    /**
     * The public half of the key the card fields of addcard are encrypted with (X.509, Base64), as the
     * Remote Config backend publishes it to the app in bankMapping's mbkKey.
     */
    public static String cardKey() {
        return java.util.Base64.getEncoder().encodeToString(ImpsDesk.CARD_KEYS.getPublic().getEncoded());
    }

    /** The beneficiary bank of these IFSCs (its 4-letter code) stops answering: transfers to it stay pending. */
    public static void bankNotAnswering(String bankCode) {
        synchronized (merchants) {
            imps.banksNotAnswering.add(bankCode);
        }
    }

    /**
     * A merchant who finished onboarding earlier (on another device): details, PAN (which makes the
     * KYC state MINKYC), a verified bank account and a selfie, as the onboarding endpoints record them.
     */
    public static void onboarded(String cell, String firstName, String businessName, String pan, String accountNumber, String ifsc) {
        synchronized (merchants) {
            MerchantDesk.Merchant m = merchants.merchant(cell);
            m.details.put("fName", firstName);
            m.details.put("businessName", businessName);
            m.panNumber = m.kycPan = pan;
            m.kycStatus = "MINKYC";
            m.accountHolder = firstName;
            m.accountNumber = accountNumber;
            m.ifsc = ifsc;
            m.onboardingInitiated = m.panVerified = m.bankVerified = m.selfieVerified = true;
        }
    }

    /** A printed QR code this merchant linked earlier (on another device); the server refuses it to others. */
    public static void linkQr(String cell, String code) {
        synchronized (merchants) {
            merchants.merchant(cell).qrCode = code;
            merchants.linkedQrCodes.put(code, cell);
        }
    }

    /** The text of the printed QR code linked to this merchant, or null. */
    public static String linkedQr(String cell) {
        synchronized (merchants) {
            return merchants.merchant(cell).qrCode;
        }
    }

    /** The next request for a later page of this merchant's payments fails, as a server under load would. */
    public static void laterPaymentsPageFailsOnce(String cell) {
        synchronized (merchants) {
            merchants.merchant(cell).laterPaymentsPageFails = true;
        }
    }

    /** Transfers this merchant made earlier (on another device) to one account, of 100, 101 ... rupees, the last newest. */
    public static void madeTransfers(String cell, int count, String name, String accountNumber, String ifsc) {
        synchronized (merchants) {
            for (int i = 0; i < count; i++) {
                imps.record(merchants.merchant(cell), 100 + i, "SUCCESS", name, accountNumber, ifsc, merchants.nextId("PG"));
            }
        }
    }

    /** The next request for a later page of this merchant's IMPS history fails, as a server under load would. */
    public static void laterTransfersPageFailsOnce(String cell) {
        synchronized (merchants) {
            merchants.merchant(cell).laterTransfersPageFails = true;
        }
    }

    /** Ends every session of this number, as a session timeout on the server would. */
    public static void expireSessions(String cell) {
        synchronized (merchants) {
            merchants.sessions.values().removeIf(cell::equals);
        }
    }

    /** Runs the server alone: `java stubs.server.BackendServer [port]`. */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (merchants) {
                reply = merchants.open(call);
                if (reply == null) {
                    reply = imps.page(call);
                }
                MerchantDesk.Merchant merchant = reply == null ? merchants.session(call) : null;
                if (reply == null && merchant == null) {
                    reply = new Reply(fail("E401", "Your session has expired. Please log in again."));
                } else if (reply == null) {
                    reply = merchants.route(call, merchant);
                    reply = reply != null ? reply : imps.route(call, merchant);
                }
            }
            if (reply == null) {
                reply = new Reply(404, fail("404", "No such endpoint: " + call.method + " " + call.path));
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, fail("500", String.valueOf(e)));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The BaseResponse envelope: success, message{code,text}, data. */
    static String ok(Object data) {
        return GSON.toJson(map("success", true, "data", data));
    }

    static String fail(String code, String text) {
        return GSON.toJson(map("success", false, "message", map("code", code, "text", text)));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** One request: method, path (slashes collapsed, no leading slash or base prefix), query, headers, body. */
    static final class Call {
        final String method;
        final String path;
        final Headers headers;
        final String host;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> parts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/((wallet|app)/)?", "");
            headers = exchange.getRequestHeaders();
            host = headers.getFirst("Host");
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            if (body.startsWith("--")) {
                readMultipart(body);
            } else if (body.trim().startsWith("{")) {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Parts as ApiClientProvider.toMultipartBody sends them (MultipartUtil's boundary). */
        private void readMultipart(String body) {
            String boundary = body.substring(0, body.indexOf("\r\n"));
            Pattern name = Pattern.compile("name=\"([^\"]*)\"");
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher matcher = name.matcher(split < 0 ? "" : part.substring(0, split));
                if (matcher.find()) {
                    parts.put(matcher.group(1), part.substring(split + 4).replaceFirst("\r\n$", ""));
                }
            }
        }

        /** The first of these keys found in the JSON body, the multipart parts or the query. */
        String str(String... keys) {
            for (String key : keys) {
                JsonElement element = json.get(key);
                if (element != null && !element.isJsonNull()) {
                    return element.isJsonPrimitive() ? element.getAsString() : element.toString();
                }
                if (parts.containsKey(key)) {
                    return parts.get(key);
                }
                if (query.containsKey(key)) {
                    return query.get(key);
                }
            }
            return null;
        }

        double amount(String... keys) {
            try {
                return Double.parseDouble(str(keys));
            } catch (RuntimeException e) {
                return -1;
            }
        }

        int integer(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        /** The base this call was addressed to, for URLs the server hands out. */
        String base() {
            return "http://" + host + "/";
        }
    }

    static final class Reply {
        final int status;
        final String body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(String body) {
            this(200, body);
        }

        Reply(int status, String body) {
            this(status, body, "application/json; charset=utf-8");
        }

        Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }
}
