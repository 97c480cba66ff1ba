/*
 * Rebuilds many Parcelable types from a Parcel through one Parcelable.Creator, with the type code
 * given at construction picking the type. createFromParcel reads values in a fixed order for each
 * type and passes them to that type's constructor or static CREATOR. newArray allocates an array
 * of the same type for the same code. Codes 0 to 10 rebuild the Bullets, Header, Options and
 * related model types from strings, int presence flags, enum names and nested CREATORs. The
 * remaining codes hand the parcel to media-session, activity-result, Compose-state and navigation
 * types, and any code outside 0 to 28 falls to NavBackStackEntryState.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.navigation.NavBackStackEntryState;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import lm.Image;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import o1.DefaultLazyKey;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods and never changes after construction, so each instance
     * serves one type.
     */
    public final int type;

    /**
     * There is no range check: any int is accepted, and unknown codes reach the default branches.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Each branch must read values in the same order they were written to the parcel. Java
     * evaluates constructor arguments left to right, so inline reads happen in argument order. The
     * model branches null-check the parcel through Intrinsics, which throws NullPointerException
     * naming the parameter; several later branches pass it on unchecked.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        int readInt;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The leading int is the entry count and also sizes the list; for example, 2 means
                // two readParcelable calls. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                for (i = 0; i != readInt2; i++) {
                    // Each entry is read as a self-describing Parcelable, resolved with the
                    // BodyEntries class loader.
                    arrayList.add(parcel.readParcelable(BodyEntries.class.getClassLoader()));
                }
                return new BodyEntries(arrayList);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Layout: the id string, an element count, then that many GenericBulletPoint
                // records read by GenericBulletPoint.CREATOR; a count of 0 skips the loop and
                // gives an empty list.
                String readString = parcel.readString();
                readInt = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt);
                // each step reads one bullet point into the list and returns the next index
                for (i = 0; i != readInt; i = ParcelHelpers.addFromParcel(GenericBulletPoint.CREATOR, parcel, arrayList2, i, 1)) {
                }
                return new Bullets(readString, arrayList2);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object genericBulletPointCompanion = GenericBulletPoint.Companion;
                String readString2 = parcel.readString();
                // Reads the id, then an int flag: nonzero means an Image record follows, while
                // zero means null and no image data is consumed. The title and content strings
                // come last.
                return new GenericBulletPoint(readString2, parcel.readInt() != 0 ? Image.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object textWithIconCompanion = TextWithIcon.Companion;
                String textWithIconId = parcel.readString();
                // The id is read into a local first because the constructor takes the image first.
                // The image is read with no presence flag, so it must always be present, and the
                // trailing string follows it.
                return new TextWithIcon(Image.CREATOR.createFromParcel(parcel), textWithIconId, parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object styledTextCompanion = StyledText.Companion;
                // Two strings, then alignment and emphasis, each as a flag int followed by an enum
                // name only when the flag is nonzero. For example, flags 0 then 1 give a null
                // alignment and an emphasis parsed from the next string; an unknown name makes
                // valueOf throw IllegalArgumentException.
                return new StyledText(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Alignment.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Emphasis.valueOf(parcel.readString()));
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object plainTextCompanion = PlainText.Companion;
                return new PlainText(parcel.readString());
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object bodyEntryCompanion = BodyEntry.Companion;
                // A string, then four optional parts, each behind its own flag, in this fixed
                // order: Header, BodyEntries, Buttons, Options. For example, flags 1, 0, 0, 1 give
                // a header and options with null entries and buttons.
                return new BodyEntry(parcel.readString(), parcel.readInt() == 0 ? null : Header.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BodyEntries.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Buttons.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Options.CREATOR.createFromParcel(parcel));
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object buttonsCompanion = Buttons.Companion;
                String readString3 = parcel.readString();
                // A string, then up to three ButtonItem records, each preceded by its own presence
                // flag.
                return new Buttons(readString3, parcel.readInt() == 0 ? null : ButtonItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ButtonItem.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ButtonItem.CREATOR.createFromParcel(parcel));
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Object buttonItemCompanion = ButtonItem.Companion;
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // Both strings are read into locals before the flagged image because the
                // constructor takes the image first.
                return new ButtonItem(parcel.readInt() != 0 ? Image.CREATOR.createFromParcel(parcel) : null, readString4, readString5);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                HeaderCompanion headerCompanion = Header.Companion;
                // Two strings, then a flagged Image, then a flagged Alignment name.
                return new Header(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Alignment.valueOf(parcel.readString()));
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                OptionsCompanion optionsCompanion = Options.Companion;
                // A nullable Boolean uses two ints: a presence flag, then the value, where nonzero
                // means true. For example, 1 then 0 gives FALSE, and a leading 0 gives null
                // without reading a second int.
                Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                return new Options(valueOf, parcel.readInt() == 0 ? null : VerticalAlignment.valueOf(parcel.readString()));
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12:
                // The platform MediaDescription is read first and converted; a null result yields
                // null rather than an exception.
                MediaDescription mediaDescription = (MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription != null) {
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri extrasMediaUri;
                    if (extras != null) {
                        // The class loader must be set before getParcelable so the stored Uri can
                        // be unparcelled.
                        extras.setClassLoader(n5.a_2.class.getClassLoader());
                        extrasMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        extrasMediaUri = null;
                    }
                    // the media URI travelled inside the extras; strip the helper keys again
                    if (extrasMediaUri != null) {
                        // When the bundle holds only the flag key and the URI key, it existed just
                        // to carry the URI and becomes null; otherwise both helper keys are
                        // removed and the caller's own extras remain. For example, size 2 with the
                        // flag gives null, and size 3 leaves one key.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // A URI found in the extras takes precedence over the one on the platform
                    // description.
                    Uri mediaUri = extrasMediaUri != null ? extrasMediaUri : mediaDescription.getMediaUri();
                    // Receives the cleaned extras, or null, and the URI chosen above.
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(
                            mediaId,
                            title,
                            subtitle,
                            description,
                            iconBitmap,
                            iconUri,
                            extras,
                            mediaUri
                    );
                    mediaDescriptionCompat.y = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 13:
                return new MediaMetadataCompat(parcel);
            case 14:
                // The style int comes before the float value in the parcel.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            case 15:
                return new MediaSessionCompat$QueueItem(parcel);
            case 16:
                return new MediaSessionCompat$ResultReceiverWrapper(parcel);
            case 17:
                // A null class loader makes readParcelable use the default loader for the wrapped
                // token.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token);
            case 18:
                return new ParcelableVolumeInfo(parcel);
            case 19:
                return new PlaybackStateCompat(parcel);
            case 20:
                return new d.g_2(parcel);
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt3 = parcel.readInt();
                // The result code int is read first, then a flag that says whether an Intent
                // record follows.
                return new ActivityResult(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null, readInt3);
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender must be present; if it is null, checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(readParcelable);
                // After the sender come a nullable Intent read with the Intent class loader, then
                // two ints passed in order as the last constructor arguments.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 23:
                return new androidx.appcompat.widget.s0_2(parcel);
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each of these wrappers holds one primitive, read directly with no flag.
                return new DefaultLazyKey(parcel.readInt());
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
            case 28:
                return new d5.k_2(parcel);
            default:
                // Catches every code not handled above, including negative ones.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
        }
    }

    /**
     * Must map each code to the same class that createFromParcel builds for it; a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new BodyEntries[i];
            case 1:
                return new Bullets[i];
            case 2:
                return new GenericBulletPoint[i];
            case 3:
                return new TextWithIcon[i];
            case 4:
                return new StyledText[i];
            case 5:
                return new PlainText[i];
            case 6:
                return new BodyEntry[i];
            case 7:
                return new Buttons[i];
            case 8:
                return new ButtonItem[i];
            case 9:
                return new Header[i];
            case 10:
                return new Options[i];
            case 11:
                return new MediaBrowserCompat$MediaItem[i];
            case 12:
                return new MediaDescriptionCompat[i];
            case 13:
                return new MediaMetadataCompat[i];
            case 14:
                return new RatingCompat[i];
            case 15:
                return new MediaSessionCompat$QueueItem[i];
            case 16:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 17:
                return new MediaSessionCompat$Token[i];
            case 18:
                return new ParcelableVolumeInfo[i];
            case 19:
                return new PlaybackStateCompat[i];
            case 20:
                return new d.g_2[i];
            case 21:
                return new ActivityResult[i];
            case 22:
                return new IntentSenderRequest[i];
            case 23:
                return new androidx.appcompat.widget.s0_2[i];
            case 24:
                return new DefaultLazyKey[i];
            case 25:
                return new ParcelableSnapshotMutableFloatState[i];
            case 26:
                return new ParcelableSnapshotMutableIntState[i];
            case 27:
                return new ParcelableSnapshotMutableLongState[i];
            case 28:
                return new d5.k_2[i];
            default:
                return new NavBackStackEntryState[i];
        }
    }
}
