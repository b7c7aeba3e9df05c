/*
 * Checks fixColors: & codes become §, >> and << guillemets, * a bullet; &z stays.
 */
package pl.zenrolio.antycustomfont.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChatUtilTest {

    @Test
    public void fixColorsTranslatesCodesArrowsAndBullets() {
        assertEquals("§aHi » •§lbold• « &zx", ChatUtil.fixColors("&aHi >> *&lbold* << &zx"));
    }
}
