/*
 * Holds the built-in fallback values for the app's remote configuration. Each entry is a Kotlin
 * Pair: its first element is the remote-config key and its second is the default text, most of it
 * JSON. A static initializer fills every pair once, when the class loads, and then gathers all ten
 * into one map. ConfigManager installs that map as Firebase Remote Config defaults. It later reads
 * values by each pair's key, so a fetched value replaces a default only where the key matches.
 */
package com.sellerix.firebase;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Only this class can create an instance, because the constructor is private; the static
 * initializer creates the one instance stored in instance.
 */
public final class ConfigDefaults {
    /**
     * Every getter is static, so this instance carries no state of its own; callers can reach the
     * values without it.
     */
    public final static ConfigDefaults instance;
    /**
     * The default is a JSON object holding a fields array. Each entry has an id, a title and one
     * widget object (input, dropDown, calendar, radio or location) carrying limits such as
     * minLength and maxLength. Some location entries also carry a hide flag.
     */
    private final static Pair<String, String> businessFields;
    /**
     * The default here is a plain sentence, not JSON.
     */
    private final static Pair<String, String> profileInfo;
    /**
     * The default is plain share text rather than JSON.
     */
    private final static Pair<String, String> referText;
    private final static Pair<String, String> emailTemplates;
    /**
     * The default is a JSON object of transfer amounts and fees, given once for KYC users and once
     * for everyone else, plus text lists and a nested title/description block.
     */
    private final static Pair<String, String> impsModule;
    /**
     * The default is a JSON object with nested info blocks (title, description, dataList,
     * boldText), a self-verification block, support contact fields, three boolean show flags and
     * an array of name/image entries.
     */
    private final static Pair<String, String> merchantModule;
    /**
     * The default is a JSON object whose kyc.benefits array lists the benefit lines as strings.
     */
    private final static Pair<String, String> mbaConfig;
    /**
     * The default is a JSON object with a single address field. ConfigManager parses it into
     * MobikwikAddressConfig and returns only that field.
     */
    private final static Pair<String, String> addressConfig;
    /**
     * The default is a JSON object holding one nested object with url and redirectUrl strings.
     */
    private final static Pair<String, String> kycModule;
    /**
     * The default is a JSON object with a netBanking array of bankCode/bankName entries and one
     * further string field.
     */
    private final static Pair<String, String> bankMapping;
    /**
     * Maps each pair's key to its default. It is built last in the static block, and ConfigManager
     * reads it to set the remote defaults.
     */
    private final static Map<String, Object> allConfigs;

    private ConfigDefaults() {
    }

    public static final Pair<String, String> getBusinessFields() {
        return businessFields;
    }

    public static final Pair<String, String> getProfileInfo() {
        return profileInfo;
    }

    public static final Pair<String, String> getReferText() {
        return referText;
    }

    public static final Pair<String, String> getEmailTemplates() {
        return emailTemplates;
    }

    /**
     * The field is bankMapping but the getter is getBankMappingJson, so a rename must touch both
     * names.
     */
    public static final Pair<String, String> getBankMappingJson() {
        return bankMapping;
    }

    /**
     * Like getBankMappingJson, this getter name adds Json to the field name impsModule.
     */
    public static final Pair<String, String> getImpsModuleJson() {
        return impsModule;
    }

    public static final Pair<String, String> getMbaConfig() {
        return mbaConfig;
    }

    public static final Pair<String, String> getAddressConfig() {
        return addressConfig;
    }

    public static final Pair<String, String> getKycModule() {
        return kycModule;
    }

    public static final Pair<String, String> getMerchantModule() {
        return merchantModule;
    }

    /**
     * ConfigManager copies this map into a new String-valued map before handing it to Firebase, so
     * the map itself is never passed on.
     */
    public static final Map<String, Object> getAllConfigs() {
        return allConfigs;
    }

    static {
        // This block must assign instance, because it is a static final with no initializer.
        ConfigDefaults created = new ConfigDefaults();
        instance = created;
        // In source, each \\\" becomes a plain quote in the stored string, so the value is
        // ordinary JSON. Radio options map a shown label to a stored value: for example "Male"
        // maps to MALE, and the loan question maps "Yes" to the JSON boolean true rather than a
        // string.
        businessFields = new Pair<>(
                "mba_business_fields", "{\"fields\":[{\"id\":\"fName\",\"title\":\"First Name\",\"input\":{\"minLength\":1,\"maxLength\":50,\"lines\":1,\"helperText\":\"Should be same as on Pan Card\"}},{\"id\":\"lName\",\"title\":\"Last Name\",\"input\":{\"minLength\":3,\"maxLength\":50,\"lines\":1,\"helperText\":\"Should be same as on Pan Card\"}},{\"id\":\"businessName\",\"title\":\"Shop Name\",\"input\":{\"minLength\":3,\"maxLength\":100,\"lines\":1}},{\"id\":\"category\",\"title\":\"Business category\",\"dropDown\":{\"default\":\"Airport\",\"options\":{\"Automobile\":\"Automobile\",\"Book Store\":\"Book Store\",\"Cafeteria\":\"Cafeteria\",\"Charity\":\"Charity\",\"Clinic\":\"Clinic\",\"Clothing and Footwear\":\"Clothing and Footwear\",\"Computer shop\":\"Computer shop\",\"Cyber cafe\":\"Cyber cafe\",\"Dairy & Milk booth\":\"Dairy & Milk booth\",\"Electricals\":\"Electricals\",\"Food\":\"Food\",\"Food Joint\":\"Food Joint\",\"Gas Delivery\":\"Gas Delivery\",\"Gas Station\":\"Gas Station\",\"Gift Shops\":\"Gift Shops\",\"Grocery & Kirana\":\"Grocery & Kirana\",\"Hardware & Sanitary\":\"Hardware & Sanitary\",\"Healthcare\":\"Healthcare\",\"Jewellery\":\"Jewellery\",\"Mobile and Recharge\":\"Mobile and Recharge\",\"NGO\":\"NGO\",\"Opticals\":\"Opticals\",\"Others\":\"Others\",\"Pharmacy\":\"Pharmacy\",\"Pseudo Petrol Pump\":\"Pseudo Petrol Pump\",\"Religious Institutions\":\"Religious Institutions\",\"Restaurant\":\"Restaurant\",\"Salon\":\"Salon\",\"Sports goods\":\"Sports goods\",\"Stationery\":\"Stationery\",\"Travel\":\"Travel\",\"Utilities\":\"Utilities\",\"Wellness & Gym\":\"Wellness & Gym\"}}},{\"id\":\"dob\",\"title\":\"Date Of Birth\",\"calendar\":{\"minLength\":1,\"minMonth\":217,\"helperText\":\"Should be same as on Pan Card\"}},{\"id\":\"gender\",\"title\":\"Gender\",\"radio\":{\"options\":{\"Male\":\"MALE\",\"Female\":\"FEMALE\"}}},{\"id\":\"businessAddress\",\"title\":\"Shop Address\",\"location\":{\"minLength\":1,\"maxLength\":200,\"lines\":3,\"type\":\"address\"}},{\"id\":\"pincode\",\"title\":\"Pin Code\",\"hide\":true,\"location\":{\"lines\":1,\"maxLength\":6,\"minLength\":6,\"isNumber\":true,\"type\":\"pincode\"}},{\"id\":\"city\",\"title\":\"City\",\"hide\":true,\"location\":{\"lines\":1,\"minLength\":2,\"maxLength\":50,\"type\":\"city\"}},{\"id\":\"state\",\"title\":\"State\",\"hide\":true,\"location\":{\"lines\":1,\"minLength\":2,\"maxLength\":50,\"type\":\"state\"}},{\"id\":\"homeDeliveryAvailable\",\"title\":\"Home Delivery\",\"radio\":{\"options\":{\"Yes, I do\":\"YES\",\"No, I don’t\":\"NO\",\"No, I don’t but want to\":\"INTERESTED\"}}},{\"id\":\"monthlySale\",\"title\":\"Monthly Sale\",\"radio\":{\"default\":\"Rs.10,001-Rs.25,000\",\"options\":{\"I don’t want to disclose\":\"0\",\"Rs.0 - Rs.10,000\":\"0-10000\",\"Rs.10,001 - Rs.25,000\":\"10001-25000\",\"Rs.25,001 - Rs.50,000\":\"25001-50000\",\"Rs.50,001 - Rs.100,000\":\"50001-100000\",\"Rs.100,000+\":\"1000001\"}}},{\"id\":\"interestedInBusinessLoan\",\"title\":\"Do you want a loan for your business?\",\"radio\":{\"default\":\"No\",\"options\":{\"Yes\":true,\"No\":false}}}]}");
        profileInfo = new Pair<>("mba_profile_info", "2% fee on money received from credit card");
        referText = new Pair<>("mba_refer", "Hey! PayWallet for Business has helped me grow my business. Grow your business too. Download PayWallet for Business app and accept payments from any UPI app and PayWallet wallet: https://play.google.com/store/apps/details?id=com.paywallet.business");
        // A \\\\n in source is stored as backslash-n, which a JSON parser turns into a real line
        // break inside body. For example, "Dear PayWallet team,\\n\\nIssue:" becomes two lines
        // with a blank line between them.
        emailTemplates = new Pair<>("mba_email_template", "{\"settlement\":{\"to\":\"escalation@paywallet.example\",\"subject\":\"Issue with payment  - @MID@\",\"body\":\"Dear PayWallet team,\\n\\nIssue: \\n\\nPlease find the details below for your reference:\\n\\nMID: @MID@\\nDate of payout: @payoutdate@\\nPayout Amount: @payoutamount@\\nRegistered cell number: @primarycell@\\n\\nRegards,\\n@ownername@\\n@shopname@\\nPayWallet Merchant\"},\"profile\":{\"to\":\"escalation@paywallet.example\",\"subject\":\"Issue with account  - @MID@\",\"body\":\"Dear PayWallet team,\\n\\nIssue: \\n\\nPlease find the account details below for your reference:\\n\\nMID: @MID@\\nCode: @qrcode@\\nRegistered cell number: @primarycell@\\n\\nRegards,\\n@ownername@\\n@shopname@\\nPayWallet Merchant\"}}");
        bankMapping = new Pair<>("bankMapping", "{\"netBanking\":[{\"bankCode\":\"MBK:ICICI\",\"bankName\":\"ICICI Bank\"},{\"bankCode\":\"MBK:HDF\",\"bankName\":\"HDFC Bank\"},{\"bankCode\":\"MBK:CITIBK\",\"bankName\":\"CitiBank\"},{\"bankCode\":\"MBK:AXIS\",\"bankName\":\"Axis Bank\"},{\"bankCode\":\"MBK:ALB\",\"bankName\":\"Allahabad Bank\"},{\"bankCode\":\"MBK:ADB\",\"bankName\":\"Andhra Bank\"},{\"bankCode\":\"MBK:BBK\",\"bankName\":\"Bank of Bahrain and Kuwait\"},{\"bankCode\":\"MBK:BBR\",\"bankName\":\"Bank of Baroda - Retail Banking\"},{\"bankCode\":\"MBK:BOI\",\"bankName\":\"Bank of India\"},{\"bankCode\":\"MBK:BOM\",\"bankName\":\"Bank of Maharashtra\"},{\"bankCode\":\"MBK:CNB\",\"bankName\":\"Canara Bank\"},{\"bankCode\":\"MBK:CSB\",\"bankName\":\"Catholic Syrian Bank\"},{\"bankCode\":\"MBK:CBI\",\"bankName\":\"Central Bank of India\"},{\"bankCode\":\"MBK:CUB\",\"bankName\":\"City Union Bank\"},{\"bankCode\":\"MBK:CRP\",\"bankName\":\"Corporation Bank\"},{\"bankCode\":\"MBK:DEN\",\"bankName\":\"Dena Bank\"},{\"bankCode\":\"MBK:DBK\",\"bankName\":\"Deutsche Bank\"},{\"bankCode\":\"MBK:DCB\",\"bankName\":\"Development Credit Bank\"},{\"bankCode\":\"MBK:DLB\",\"bankName\":\"Dhanlakshmi Bank\"},{\"bankCode\":\"MBK:FBK\",\"bankName\":\"Federal Bank\"},{\"bankCode\":\"MBK:IDB\",\"bankName\":\"IDBI Bank\"},{\"bankCode\":\"MBK:INB\",\"bankName\":\"Indian Bank\"},{\"bankCode\":\"MBK:IOB\",\"bankName\":\"Indian Overseas Bank\"},{\"bankCode\":\"MBK:IDS\",\"bankName\":\"IndusInd Bank\"},{\"bankCode\":\"MBK:ING\",\"bankName\":\"ING Vysya Bank\"},{\"bankCode\":\"MBK:JKB\",\"bankName\":\"Jammu & Kashmir Bank\"},{\"bankCode\":\"MBK:KBL\",\"bankName\":\"Karnataka Bank Ltd\"},{\"bankCode\":\"MBK:KVB\",\"bankName\":\"Karur Vysya Bank\"},{\"bankCode\":\"MBK:162\",\"bankName\":\"Kotak Bank\"},{\"bankCode\":\"MBK:LVR\",\"bankName\":\"Laxmi Vilas Bank - Retail Net Banking\"},{\"bankCode\":\"MBK:OBC\",\"bankName\":\"Oriental Bank of Commerce\"},{\"bankCode\":\"MBK:PSB\",\"bankName\":\"Punjab & Sind Bank\"},{\"bankCode\":\"MBK:PNB\",\"bankName\":\"Punjab National Bank - Retail Banking\"},{\"bankCode\":\"MBK:RTN\",\"bankName\":\"Ratnakar Bank\"},{\"bankCode\":\"MBK:SCB\",\"bankName\":\"Standard Chartered Bank\"},{\"bankCode\":\"MBK:SVC\",\"bankName\":\"Shamrao Vitthal Co-operative Bank\"},{\"bankCode\":\"MBK:SIB\",\"bankName\":\"South Indian Bank\"},{\"bankCode\":\"MBK:SYD\",\"bankName\":\"Syndicate Bank\"},{\"bankCode\":\"MBK:TMB\",\"bankName\":\"Tamilnad Mercantile Bank Ltd.\"},{\"bankCode\":\"MBK:UCOB\",\"bankName\":\"UCO Bank\"},{\"bankCode\":\"MBK:UBI\",\"bankName\":\"Union Bank of India\"},{\"bankCode\":\"MBK:UNI\",\"bankName\":\"United Bank of India\"},{\"bankCode\":\"MBK:VJB\",\"bankName\":\"Vijaya Bank\"},{\"bankCode\":\"MBK:YBK\",\"bankName\":\"Yes bank Ltd\"}],\"mbkKey\":\"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAz3WXL7tDSfUG6hfqTADnWXzSB4ndgsbQYnVuIV23FWpwzS/ZPC27rxTcOHPoh7NERAYmIUL0xlKhwqalyGvYx5Uvj7gJ6W6oF9t1dvsNU4p4kxBh5DUfKQ/DfAc1qiY70Dm88QPW3OYitEVAO64zS++PqZllegz/vHxsThdVfM6/43XCjLKBkmD+kCYk3Nu7DhA2GZp0VGo4BkKlklT7Yejs7VHs9Z4lfiwxlPZPWN99i3twUD1PdjqNd0eKwb5LOpOXdAw7kKZ1nI8+IAaXtPEEAbeDRzw8DIfwAMs++ruSaB6g+FVN0XAD2LJCNN+Fqb999Lf2OV3PiVdXxJpWTwIDAQAB\"}");
        // The amounts and fees are JSON numbers, not strings: impsMinAmount 100, impsMaxAmount
        // 5000, impsProcessingFee 5. A model with numeric fields can therefore read them without
        // conversion.
        impsModule = new Pair<>("imps_module", "{\"impsMinAmount\":100,\"impsMaxAmount\":5000,\"impsProcessingFee\":5,\"impsKycMinAmount\":100,\"impsKycMaxAmount\":5000,\"impsKycProcessingFee\":3,\"creditCardMoneyNote\":\"Funds added via credit cards can be transferred to a bank or a wallet only after 48 hours they have been added.\",\"processingFeeCalculationRules\":[\"For KYC user, IMPS fee is 3.18% plus GST. If a KYC user does a transfer of Rs 1000, user will be charged Rs 31.80 + GST = Rs 37.52\",\"For non-KYC user, IMPS transfer is not allowed as per RBI guidelines.\"],\"merchantModeRules\":[\"Money loaded by credit Card : ₹ 1,000\",\"Money Not loaded by Credit Card : ₹ 1,000\"],\"whyFees\":{\"title\":\"Why are we charging processing fee from users?\",\"description\":\"Whenever you load your wallet and transfer to a bank account, PayWallet has to pay a fee to the bank each time. When you use PayWallet for payments, we incur the cost but when you transfer it back we charge a fee to compensate for the cost. If you want to transfer money to friends and family, switch to UPI which is free forever.\"}}");
        mbaConfig = new Pair<>("mba_config", "{\"kyc\":{\"benefits\":[\"Transfer money from credit or debit card to any bank account\",\"Send up to Rs. 100,000 per transaction\",\"All banks supported for instant transfer\"]}}");
        // As in the email templates, the escaped \\n sequences become line breaks once the address
        // JSON is parsed.
        addressConfig = new Pair<>("mobikwik_address_config", "{\"address\":\"PayWallet Corp\\n100 Example Street, Suite 1,\\nSample City - 000000\"}");
        kycModule = new Pair<>("kyc_module", "{\"digiLocker\":{\"url\":\"https://api.digitallocker.gov.in/public/oauth2/1/authorize?client_id=YOUR_CLIENT_ID&response_type=code&redirect_uri=https://www.paywallet.example/kyc&state=comingfromdigilocker\",\"redirectUrl\":\"https://www.paywallet.example/kyc\"}}");
        merchantModule = new Pair<>("merchant_module", "{\"loan_center_info\":{\"title\":\"Become a Loan center\",\"description\":\"Earn up to Rs.325 for every successful lead\\nTo generate a lead\",\"dataList\":[\"Enter customer's name and cell number\",\"Ask customer to click on the link received and scan your qr code\",\"If loan gets credited to the user, you will get the referral incentive\"],\"boldText\":\"Rs.325\"},\"self_verification\":{\"terms_link\":\"https://m.paywallet.example/tmc.jsp#ekycviaotp\",\"emailId\":\"contact@paywallet.example\",\"phoneNumber\":\"900000001\",\"emailSubject\":\"Verification Failed\",\"amountDescription\":\"Please check your bank account for transfer from 'ourstringname' and enter the exact amount below.\"},\"merchant_support_number\":\"9000000000\",\"show_receive_payment_card\":true,\"show_home_upi_history\":false,\"show_incentives\":true,\"kyc_center_info\":{\"title\":\"Become a KYC center\",\"description\":\"Earn Rs.25 for every successful KYC of a PayWallet customer\\nTo initiate kyc request for a user, submit:\",\"dataList\":[\"Address proof\",\"PAN\",\"Live picture\"],\"boldText\":\"Rs.25\"},\"upi_rrn_data\":[{\"name\":\"Google Pay\",\"image\":\"https://static.paywallet.example/appdata/revamp/gpay_rrn.png\"},{\"name\":\"PhonePe\",\"image\":\"https://static.paywallet.example/appdata/revamp/phonepe_rrn.png\"},{\"name\":\"Paytm\",\"image\":\"https://static.paywallet.example/appdata/revamp/paytm_rrn.png\"},{\"name\":\"Mi-Pay\",\"image\":\"https://static.paywallet.example/appdata/revamp/mipay_rrn.png\"}]}");
        // mapOf turns each pair into an entry, with the first element as key and the second as
        // value. All ten keys differ, so no default overwrites another. Every pair must already be
        // assigned here; Java rejects reading an unassigned static final by simple name in the
        // initializer. The raw Map cast widens the value type to Object.
        allConfigs = (Map) MapsKt.mapOf(businessFields, profileInfo, referText, emailTemplates, impsModule,
                mbaConfig, addressConfig, kycModule, bankMapping, merchantModule);
    }
}
