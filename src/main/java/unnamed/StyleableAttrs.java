package unnamed;

import com.app.classicradio.R;

public final class StyleableAttrs {
    public static final int[] COVER_IMAGE_VIEW = R.styleable.CoverImageView;
}
