package com.sellerix.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sellerix.onboarding.BusinessFields;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** ConfigManager reads the Remote Config defaults ConfigDefaults registers, parsed into the screens' types. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {

    @Test
    public void businessFieldsDefaultKeyFillsTheDefaultField() {
        // getFirst is the key; this parses the JSON default registered under it.
        BusinessFields form = ConfigManager.parseConfig(BusinessFields.class, ConfigDefaults.getBusinessFields().getFirst());

        // Fields are looked up by id, and a repeated id keeps the last one.
        Map<String, BusinessFields.Fields> byId = new HashMap<>();
        for (BusinessFields.Fields field : form.getFields()) {
            byId.put(field.getId(), field);
        }
        // "default" in the JSON is the Java field defaultValue (getDefault)
        assertEquals("Airport", byId.get("category").getDropDown().getDefault());
        assertEquals("No", byId.get("interestedInBusinessLoan").getRadio().getDefault());
        // Radio option values are booleans keyed by the label shown.
        assertEquals(Boolean.FALSE, byId.get("interestedInBusinessLoan").getRadio().getOptions().get("No"));
        // options keep the order of the JSON
        assertEquals("Automobile", new ArrayList<>(byId.get("category").getDropDown().getOptions().keySet()).get(0));
        assertEquals(Integer.valueOf(6), byId.get("pincode").getLocation().getMaxLength());
        assertEquals(Integer.valueOf(217), byId.get("dob").getCalendar().getMinMonth());
        // In the defaults, the pincode field is hidden.
        assertTrue(byId.get("pincode").getHide());
    }

    @Test
    public void jsonAndTextDefaults() {
        // The address default is multi-line text, not JSON.
        assertTrue(ConfigManager.getMobikwikAddress().startsWith("PayWallet Corp\n"));
        // a plain-text default is read as a string; parsing it as JSON gives null
        String key = ConfigDefaults.getProfileInfo().getFirst();
        // getSecond is the default value for that key.
        assertEquals(ConfigDefaults.getProfileInfo().getSecond(), ConfigManager.getRemoteConfig().getString(key));
        assertNull(ConfigManager.parseConfig(BusinessFields.class, key));
        // a key with no default reads as "" and parses to null
        assertEquals("", ConfigManager.getRemoteConfig().getString("no_such_key"));
        assertNull(ConfigManager.parseConfig(BusinessFields.class, "no_such_key"));
    }
}
