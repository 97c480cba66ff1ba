/*
 * Runs ParcelCreator under Robolectric so that real Parcel code runs; the creator picks what to
 * build from an integer type. Each test writes a parcel, either by hand or from an object, and
 * reads it back through one type number. Types 0 to 10 are the info-screen model classes, 11 to 19
 * the media-compat classes, and the rest activity-result, lazy-key, Compose state and saved-state
 * classes. The tests check equality after a round trip, the order in which fields are read, the
 * array class each type makes, and byte-for-byte rewrites.
 */
package unnamed

import android.content.Intent
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.`MediaBrowserCompat$MediaItem`
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.`MediaSessionCompat$QueueItem`
import android.support.v4.media.session.`MediaSessionCompat$ResultReceiverWrapper`
import android.support.v4.media.session.`MediaSessionCompat$Token`
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.navigation.NavBackStackEntryState
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import lm.Image
import o1.DefaultLazyKey
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorTest {
    /**
     * Writing leaves the position at the end, so the parcel is rewound to 0 before the creator
     * reads it; otherwise reading would start past the data.
     */
    private fun read(type: Int, write: Parcel.() -> Unit): Any? {
        val parcel = Parcel.obtain().apply(write)
        parcel.setDataPosition(0)
        return ParcelCreator(type).createFromParcel(parcel)
    }

    @Test
    fun roundTripsTheInfoScreen() {
        val icon = Image("u")
        val entries = BodyEntries(listOf(
            Bullets("b", listOf(GenericBulletPoint("p", icon, "t", null), GenericBulletPoint("q", null, null, "c"))),
            TextWithIcon(icon, "i", "x"), StyledText("s", "y", Alignment.RIGHT, null), PlainText("z"),
        ))
        // Nests every body entry kind, plus a Buttons whose middle item is null, so one round trip
        // through type 6 takes in each model type.
        val screen = BodyEntry("e", Header("T", null, icon, Alignment.CENTER), entries,
            Buttons("bs", ButtonItem(icon, "ok", "OK"), null, ButtonItem(null, "no", "No")), Options(false, VerticalAlignment.BOTTOM))
        assertEquals(screen, read(6) { screen.writeToParcel(this, 0) })
        // A BodyEntry with every field null must survive the round trip too.
        assertEquals(BodyEntry(null, null, null, null, null), read(6) { BodyEntry(null, null, null, null, null).writeToParcel(this, 0) })
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownEnumNameFails() {
        // Lays out a StyledText by hand: two strings, a 1 ahead of the alignment name and a 0 for
        // the null last field. "MIDDLE" is not an Alignment constant, so reading must throw
        // IllegalArgumentException.
        read(4) { writeString("s"); writeString("y"); writeInt(1); writeString("MIDDLE"); writeInt(0) }
    }

    @Test
    fun mediaUriInExtrasWinsAndHelperKeysGo() {
        val extras = Bundle().apply {
            putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("a://x"))
            putInt("android.support.v4.media.description.NULL_BUNDLE_FLAG", 0)
        }
        val framework = MediaDescription.Builder().setMediaId("m").setMediaUri(Uri.parse("a://own")).setExtras(extras).build()
        val only = read(12) { framework.writeToParcel(this, 0) } as MediaDescriptionCompat
        assertEquals(Uri.parse("a://x") to null, only.mediaUri to only.extras)
        // Once a real key is added the extras survive, but they hold only that key: both helper
        // keys are removed.
        extras.putString("k", "v")
        val more = read(12) { MediaDescription.Builder().setExtras(extras).build().writeToParcel(this, 0) } as MediaDescriptionCompat
        assertEquals(setOf("k"), more.extras!!.keySet())
    }

    @Test
    fun readsOrderedValues() {
        // Type 14 reads the style int before the float value, so writing 3 and then 0.5f gives
        // value 0.5 and style 3.
        val rating = read(14) { writeInt(3); writeFloat(0.5f) } as RatingCompat
        assertEquals(0.5f to 3, rating.value to rating.style)
        // Type 21 reads the result code, then an int flag: 1 means an Intent follows, 0 leaves the
        // data null.
        val result = read(21) { writeInt(7); writeInt(1); Intent("go").writeToParcel(this, 0) } as ActivityResult
        assertEquals("go" to 7, result.a!!.action to result.b)
        assertNull((read(21) { writeInt(7); writeInt(0) } as ActivityResult).a)
        assertEquals("in", ((read(17) { writeParcelable(Intent("in"), 0) } as `MediaSessionCompat$Token`).token as Intent).action)
        // Types 24 to 27 each read a single primitive: an int key, then float, int and long state
        // values.
        assertEquals(2, (read(24) { writeInt(2) } as DefaultLazyKey).a)
        assertEquals(1.5f, (read(25) { writeFloat(1.5f) } as ParcelableSnapshotMutableFloatState).value)
        assertEquals(4, (read(26) { writeInt(4) } as ParcelableSnapshotMutableIntState).value)
        assertEquals(9L, (read(27) { writeLong(9L) } as ParcelableSnapshotMutableLongState).value)
    }

    @Test
    fun intentSenderRequestNeedsASender() {
        // Comparing the exception class, rather than using expected, rejects subclasses: a null
        // where the IntentSender goes must give exactly NullPointerException.
        assertEquals(NullPointerException::class.java, runCatching { read(22) { writeParcelable(null, 0) } }.exceptionOrNull()!!.javaClass)
    }

    @Test
    fun eachTypeBuildsAndArraysItsOwnClass() {
        val classes = listOf(BodyEntries::class, Bullets::class, GenericBulletPoint::class, TextWithIcon::class, StyledText::class,
            PlainText::class, BodyEntry::class, Buttons::class, ButtonItem::class, Header::class, Options::class).map { it.java } +
            listOf("MediaBrowserCompat\$MediaItem", "MediaDescriptionCompat", "MediaMetadataCompat", "RatingCompat",
                "session.MediaSessionCompat\$QueueItem", "session.MediaSessionCompat\$ResultReceiverWrapper",
                "session.MediaSessionCompat\$Token", "session.ParcelableVolumeInfo", "session.PlaybackStateCompat")
                .map { Class.forName("android.support.v4.media.$it") } +
            listOf(d.g_2::class, ActivityResult::class, IntentSenderRequest::class, androidx.appcompat.widget.s0_2::class, DefaultLazyKey::class,
                ParcelableSnapshotMutableFloatState::class, ParcelableSnapshotMutableIntState::class, ParcelableSnapshotMutableLongState::class, d5.k_2::class, NavBackStackEntryState::class).map { it.java }
        // The list is in type order, so each index is the type number; newArray(1) must make an
        // array of exactly that class. Index 29 is asked as type 99, which must still give
        // NavBackStackEntryState arrays.
        classes.forEachIndexed { type, c -> assertEquals(c, ParcelCreator(if (type == 29) 99 else type).newArray(1).javaClass.componentType) }
    }

    /**
     * Read-back objects are compared by the bytes they write rather than by equals.
     */
    private fun bytes(item: Parcelable) = Parcel.obtain().apply { item.writeToParcel(this, 0) }.marshall()

    @Test
    fun libraryTypesReadBackWhatTheyWrote() {
        val state = Bundle().apply { putString("k", "v") }
        val items = mapOf(11 to `MediaBrowserCompat$MediaItem`("song", 2), 13 to MediaMetadataCompat(state),
            15 to `MediaSessionCompat$QueueItem`("song", 4L), 18 to ParcelableVolumeInfo(3, 10), 19 to PlaybackStateCompat(3, 1500L),
            20 to d.g_2(state), 23 to androidx.appcompat.widget.s0_2(state), 28 to d5.k_2(state), 99 to NavBackStackEntryState(state))
        for ((type, item) in items) assertArrayEquals(bytes(item), bytes(read(type) { item.writeToParcel(this, 0) } as Parcelable))
        val receiver = ResultReceiver(null)
        // Writes an item, rewinds and reads back the strong binder it wrote, which for a
        // ResultReceiver is its own IBinder.
        fun binder(item: Parcelable) = Parcel.obtain().apply { item.writeToParcel(this, 0); setDataPosition(0) }.readStrongBinder()
        // The wrapper read through type 16 must carry the very same binder as the original
        // receiver.
        assertSame(binder(receiver), binder(read(16) { `MediaSessionCompat$ResultReceiverWrapper`(receiver).writeToParcel(this, 0) } as Parcelable))
    }
}
