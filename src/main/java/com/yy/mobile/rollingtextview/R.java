package com.yy.mobile.rollingtextview;

/**
 * Resource identifiers of the rolling text view library.
 */
public final class R {
	private R() {
	}

	/**
	 * Attribute resource identifiers.
	 */
	public static final class attr {
		private attr() {
		}

		/**
		 * <p>
		 * value: 2130968965 = app:duration
		 * </p>
		 */
		public static final int duration = 0x7f040185;
	}

	/**
	 * Styleable attribute sets and their offsets.
	 */
	public static final class styleable {
		private styleable() {
		}

		/**
		 * Attributes of the "RollingTextView" styleable.
		 * 
		 * @see #RollingTextView_android_gravity
		 * @see #RollingTextView_android_shadowColor
		 * @see #RollingTextView_android_shadowDx
		 * @see #RollingTextView_android_shadowDy
		 * @see #RollingTextView_android_shadowRadius
		 * @see #RollingTextView_android_text
		 * @see #RollingTextView_android_textAppearance
		 * @see #RollingTextView_android_textColor
		 * @see #RollingTextView_android_textSize
		 * @see #RollingTextView_android_textStyle
		 * @see #RollingTextView_duration
		 */
		public static final int[] RollingTextView = {
				0x01010034, 0x01010095, 0x01010097, 0x01010098, 0x010100af,
				0x0101014f, 0x01010161, 0x01010162, 0x01010163, 0x01010164,
				0x7f040185 };
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#gravity}
		 * attribute's value can be found in the {@link #RollingTextView}
		 * array.
		 * </p>
		 * 
		 * @attr name android:gravity
		 */
		public static final int RollingTextView_android_gravity = 4;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#shadowColor} attribute's value can be found
		 * in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:shadowColor
		 */
		public static final int RollingTextView_android_shadowColor = 6;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#shadowDx} attribute's value can be found in
		 * the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:shadowDx
		 */
		public static final int RollingTextView_android_shadowDx = 7;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#shadowDy} attribute's value can be found in
		 * the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:shadowDy
		 */
		public static final int RollingTextView_android_shadowDy = 8;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#shadowRadius} attribute's value can be
		 * found in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:shadowRadius
		 */
		public static final int RollingTextView_android_shadowRadius = 9;
		/**
		 * <p>
		 * This symbol is the offset where the {@link android.R.attr#text}
		 * attribute's value can be found in the {@link #RollingTextView}
		 * array.
		 * 
		 * 
		 * @attr name android:text
		 */
		public static final int RollingTextView_android_text = 5;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#textAppearance} attribute's value can be
		 * found in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:textAppearance
		 */
		public static final int RollingTextView_android_textAppearance = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#textColor} attribute's value can be found
		 * in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:textColor
		 */
		public static final int RollingTextView_android_textColor = 3;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#textSize} attribute's value can be found
		 * in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:textSize
		 */
		public static final int RollingTextView_android_textSize = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link android.R.attr#textStyle} attribute's value can be found
		 * in the {@link #RollingTextView} array.
		 * 
		 * 
		 * @attr name android:textStyle
		 */
		public static final int RollingTextView_android_textStyle = 2;
		/**
		 * <p>
		 * This symbol is the offset where the {@link attr#duration}
		 * attribute's value can be found in the {@link #RollingTextView}
		 * array.
		 * </p>
		 * 
		 * @attr name app:duration
		 */
		public static final int RollingTextView_duration = 10;
	}
}
