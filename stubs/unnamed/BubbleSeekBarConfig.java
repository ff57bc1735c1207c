// Stand-in for the BubbleSeekBar library's BubbleConfigBuilder (not served here): the settings of
// one BubbleSeekBar, applied together by bubbleSeekBar.config(this).
package unnamed;

import com.xw.repo.BubbleSeekBar;

/**
 * Settings of a BubbleSeekBar: range and progress, sections, colours and text options. Nothing
 * takes effect until the config is passed to BubbleSeekBar.config.
 */
public class BubbleSeekBarConfig {
    public float min = 0f, max = 100f, progress = 0f;
    public int sectionCount = 10;
    public int sectionTextColor, trackColor = 0xFFBDBDBD, secondTrackColor = 0xFF3F51B5, thumbColor = 0xFF3F51B5;
    public int thumbTextColor, bubbleColor;
    public boolean showSectionText, showThumbText, showSectionMark, seekBySection, touchToSeek;
    public int sectionTextPosition;
    // Text sizes in sp, set through sectionTextSize and thumbTextSize.
    public int sectionTextSizeSp = 14, thumbTextSizeSp = 14;
    public BubbleSeekBar bubbleSeekBar;

    public BubbleSeekBarConfig(BubbleSeekBar bubbleSeekBar) {
        this.bubbleSeekBar = bubbleSeekBar;
    }

    public BubbleSeekBarConfig sectionTextSize(int sp) {
        sectionTextSizeSp = sp;
        return this;
    }

    public BubbleSeekBarConfig thumbTextSize(int sp) {
        thumbTextSizeSp = sp;
        return this;
    }
}
