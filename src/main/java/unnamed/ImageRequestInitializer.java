package unnamed;

import android.graphics.Bitmap;

// 图片请求配置函数
public final class ImageRequestInitializer extends LambdaBase implements Func1 {
    public static final ImageRequestInitializer INSTANCE = new ImageRequestInitializer();

    @Override
    public final Object invoke(Object arg) {
        ImageLoadOptions2 options = (ImageLoadOptions2) arg;
        NullChecks.checkParameter(options, "");
        options.roundCorners = true;
        options.cornerRadius = SystemUtils2.dpToPx(12);
        options.bitmapConfig = Bitmap.Config.RGB_565;
        return VoidResult.INSTANCE;
    }

    public ImageRequestInitializer() {
        super(1);
    }
}
