/*
 * Checks Constant.clearConstantData on the shared static state. The six content lists should be
 * replaced with new empty lists, isDateShowing and isExpired set back to false, and
 * isAccountExpired and the playlist object left as they were. The test changes these statics for
 * every later test in the same JVM.
 */
package com.cz.legazy.Utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cz.legazy.Model.MDFilmCategory;
import com.cz.legazy.Model.MDLIveTv;
import com.cz.legazy.Model.MDLiveCategory;
import com.cz.legazy.Model.MDMovies;
import com.cz.legazy.Model.MDPlaylistInfo;
import com.cz.legazy.Model.MDSeries;

import org.junit.Test;

import java.util.ArrayList;

public class ConstantTest {

    @Test
    public void clearConstantDataSwapsInEmptyListsAndKeepsPlaylistAndAccount() {
        // Holds the old list, which still has one element after the call; that shows the field was
        // given a new list, not cleared in place.
        ArrayList<MDMovies> heldMovies = Constant.moviesArrayList;
        heldMovies.add(new MDMovies());
        Constant.filmCategoryArrayList.add(new MDFilmCategory());
        // The series category list holds MDFilmCategory elements, like the film category list.
        Constant.seriesCategoryArrayList.add(new MDFilmCategory());
        Constant.seriesArrayList.add(new MDSeries());
        Constant.liveCategoryArrayList.add(new MDLiveCategory());
        Constant.liveArrayList.add(new MDLIveTv());
        // mdPlaylistInfo may be null; assertSame then passes too, since it compares references.
        MDPlaylistInfo playlist = Constant.mdPlaylistInfo;
        // All three flags start as true, so the asserts below show which ones the clear resets.
        Constant.isDateShowing = true;
        Constant.isExpired = true;
        Constant.isAccountExpired = true;

        Constant.clearConstantData();

        assertTrue(Constant.moviesArrayList.isEmpty());
        assertTrue(Constant.filmCategoryArrayList.isEmpty());
        assertTrue(Constant.seriesCategoryArrayList.isEmpty());
        assertTrue(Constant.seriesArrayList.isEmpty());
        assertTrue(Constant.liveCategoryArrayList.isEmpty());
        assertTrue(Constant.liveArrayList.isEmpty());
        assertEquals(1, heldMovies.size());
        assertFalse(Constant.isDateShowing);
        assertFalse(Constant.isExpired);
        assertTrue(Constant.isAccountExpired);
        assertSame(playlist, Constant.mdPlaylistInfo);
    }
}
