/*
 * Message class with a shared default instance, which the static block registers with gk9.p.
 * Setters record field presence in bitField, and u answers numbered requests for the default
 * instance, new instances and builders.
 */
package unnamed;

import java.util.Objects;

public final class ProtoMessageLite4 extends gk9 implements on9 {
	private static final ProtoMessageLite4 DEFAULT_INSTANCE = new ProtoMessageLite4();
	/**
	 * Presence bits: 0x02 marks isshowguide and 0x20 marks servicecarddata.
	 */
	private int bitField;
	private String extrainfo_ = "";
	private ByteSequence isshowguide_;
	private int maxcount_;
	private float floatValue_;
	private float secondFloatValue_;
	private pk9 noticeswidthheightratio_;
	private int pagecolumns_;
	private int pagerows_;
	private RepeatedItemMessage servicecarddata_;
	private EmbeddedMessage childMessage_;
	private int showtime_;
	private int spancount_;

	static {
		gk9.p(ProtoMessageLite4.class, DEFAULT_INSTANCE);
	}

	/**
	 * Defaults: maxcount 10, the two floats 0.5 and 0.05, showtime 1, pagecolumns 320, spancount 4
	 * and pagerows 2.
	 */
	public ProtoMessageLite4() {
		ByteSequence byteString;
		byteString = ByteSequence.b;
		this.isshowguide_ = byteString;
		this.maxcount_ = 10;
		this.floatValue_ = 0.5f;
		this.secondFloatValue_ = 0.05f;
		this.noticeswidthheightratio_ = FloatArraySet.d;
		this.showtime_ = 1;
		this.pagecolumns_ = 320;
		this.spancount_ = 4;
		this.pagerows_ = 2;
	}

	public static DefaultSessionRoot newBuilder() {
		return (DefaultSessionRoot) DEFAULT_INSTANCE.j();
	}

	public static ProtoMessageLite4 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setServicecarddata(ProtoMessageLite4 protoMessageLite4, RepeatedItemMessage repeatedItemMessage) {
		protoMessageLite4.servicecarddata_ = repeatedItemMessage;
		protoMessageLite4.bitField |= 0x20;
	}

	public static void setIsshowguide(ProtoMessageLite4 protoMessageLite4, ByteSequence byteString) {
		// A null byte sequence throws here, before the bit is set.
		Objects.requireNonNull(byteString);
		protoMessageLite4.bitField |= 2;
		protoMessageLite4.isshowguide_ = byteString;
	}

	@Override
	public final Object u(int method, Object arg) {
		// The method number is shifted down by one. For example, 1 gives byte 1, 4 a new message,
		// 5 a builder and 6 the default instance, while 2 or unlisted numbers give null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return new po9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
			case 3:
				return new ProtoMessageLite4();
			case 4:
				return new DefaultSessionRoot(null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
