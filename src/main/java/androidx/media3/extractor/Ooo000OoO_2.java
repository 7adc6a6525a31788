/*
 * An ExtractorsFactory whose single int field decides which static factory method supplies the
 * extractor array on each call to createExtractors. Values 0 through 13 each map to one fixed
 * factory, and every other value falls through to WavExtractor. For example, a value of 7 yields
 * the Mp4Extractor array, while 14 or -1 yields the WavExtractor array. The field is final, so an
 * instance always returns the same kind of array.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class Ooo000OoO_2 implements ExtractorsFactory {
    // Selects which extractor factory this instance delegates to.
    public final int Ooo000OoO;

    /**
     * The constructor does no range check, because out-of-range values are valid and select the
     * default branch.
     */
    public Ooo000OoO_2(int i) {
        this.Ooo000OoO = i;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.Ooo000OoO) {
            case 0:
                // Case 0 delegates to the static method declared on the ExtractorsFactory
                // interface itself, not to a specific format extractor.
                return ExtractorsFactory.Ooo000OoO();
            case 1:
                return AmrExtractor.Ooo000OoO();
            case 2:
                return FlacExtractor.Ooo000OoO();
            case 3:
                return FlvExtractor.Ooo000OoO();
            case 4:
                return MatroskaExtractor.Ooo000OoO();
            case 5:
                return Mp3Extractor.Ooo000OoO();
            case 6:
                return FragmentedMp4Extractor.Ooo000OoO();
            case 7:
                return Mp4Extractor.Ooo000OoO();
            case 8:
                return OggExtractor.Ooo000OoO();
            case 9:
                return Ac3Extractor.Ooo000OoO();
            case 10:
                return Ac4Extractor.Ooo000OoO();
            case 11:
                return AdtsExtractor.Ooo000OoO();
            case 12:
                return PsExtractor.Ooo000OoO();
            case 13:
                return TsExtractor.Ooo000OoO();
            // This branch catches every value outside 0 to 13, including negative values.
            default:
                return WavExtractor.Ooo000OoO();
        }
    }
}
