/*
 * Gson reads snake_case keys such as text_color, resaller_id and reload_icon into HomepageIcon,
 * and settingsIcon under its camel-case key. Each getter must return the value from its key, with
 * the numbers boxed as Integer.
 */
package com.cz.legazy.Model.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class HomepageIconTest {

    @Test
    public void readsTheIconSetUnderItsJsonKeys() {
        HomepageIcon icon = new Gson().fromJson("{\"id\":7,\"text_color\":\"#FFFFFF\",\"resaller_id\":42,"
                + "\"reload_icon\":\"reload.png\",\"exit_icon\":\"exit.png\",\"settingsIcon\":\"settings.png\"}",
                HomepageIcon.class);

        assertEquals(Integer.valueOf(7), icon.getId());
        assertEquals("#FFFFFF", icon.getTextColor());
        assertEquals(Integer.valueOf(42), icon.getResallerId());
        assertEquals("reload.png", icon.getReload_icon());
        assertEquals("exit.png", icon.getExit_icon());
        assertEquals("settings.png", icon.getSettingsIcon());
    }
}
