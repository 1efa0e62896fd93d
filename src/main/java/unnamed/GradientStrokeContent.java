/*
 * Strokes a path with a linear or radial gradient. Its start point, end point and color stops are
 * keyframe animations added to the owning layer, and this object listens for their updates. draw
 * builds a cache key from the animations' progress, reuses the shader stored under that key or
 * builds and stores a new one, and sets it on the paint before the base stroke drawing. A
 * GRADIENT_COLOR value callback can override the keyframe colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends StrokeContentBase {
	public final String name;
	public final boolean hidden;
	public final GradientEvaluator colorStops;
	public final PointAnimation startPoint;
	public final PointAnimation endPoint;
	public final LongSparseArray2<LinearGradient> linearGradientCache2=new LongSparseArray2<>();
	public final LongSparseArray2<RadialGradient> radialGradientCache2=new LongSparseArray2<>();

	public final RectF bounds=new RectF();
	public final int gradientType;
	public final int cacheSize;
	public CallbackAnimation colorAnimation;

	public GradientStrokeContent(AnimDrawable drawable, LayerBase modelLayer2, GradientStrokeModel fillContent2) {
		// The model's cap ordinal maps 0 to BUTT, 1 to ROUND and any other value to SQUARE.
		int capOrdinal=EnumOrdinals.ordinal(fillContent2.capType);
		super(drawable, modelLayer2, capOrdinal!=0?capOrdinal!=1?Paint.Cap.SQUARE:Paint.Cap.ROUND:Paint.Cap.BUTT,
				LineJoins.toPaintJoin(fillContent2.joinType), fillContent2.miterLimit, fillContent2.opacity, fillContent2.width,
				fillContent2.lineDashPattern, fillContent2.dashOffset);
		this.name=fillContent2.name;
		this.gradientType=fillContent2.gradientType;
		this.hidden=fillContent2.hidden;

		// Number of cache buckets across the animation, taken as duration / 32 and truncated; a
		// duration of 1000 gives 31. Progress is scaled by this before rounding, so nearby frames
		// share one shader.
		this.cacheSize=(int) (drawable.composition.getDuration()/32.0F);
		KeyframeAnimation gradientColorAnimation_animation=fillContent2.gradientColor.createAnimation();
		this.colorStops=(GradientEvaluator) gradientColorAnimation_animation;
		gradientColorAnimation_animation.addUpdateListener(this);
		modelLayer2.addAnimation(gradientColorAnimation_animation);

		KeyframeAnimation<PointF, PointF> dataAnimation=fillContent2.startPoint.createAnimation();
		this.startPoint=(PointAnimation) dataAnimation;
		dataAnimation.addUpdateListener(this);
		modelLayer2.addAnimation(dataAnimation);

		dataAnimation=fillContent2.endPoint.createAnimation();
		this.endPoint=(PointAnimation) dataAnimation;
		dataAnimation.addUpdateListener(this);
		modelLayer2.addAnimation(dataAnimation);
	}

	@Override
	public final <T> void addValueCallback(T obj, ValueCallback2 callback) {
		super.addValueCallback(obj, callback);
		// This is a reference comparison, so only the GRADIENT_COLOR constant itself sets up the
		// color override.
		boolean flag=obj==AnimProperty.GRADIENT_COLOR;
		if (flag) {
			CallbackAnimation previous=this.colorAnimation;
			if (previous!=null) {
				// The old override is detached from the layer before it is replaced, so at most
				// one stays registered.
				layer.removeAnimation(previous);
			}
			// A null callback clears the override, and colors go back to the keyframe values.
			if (callback==null) {
				this.colorAnimation=null;
			}
			else {
				CallbackAnimation animation=new CallbackAnimation(callback, null);
				this.colorAnimation=animation;
				animation.addUpdateListener(this);
				layer.addAnimation(this.colorAnimation);
			}
		}
	}

	@Override
	public final void draw(Canvas canvas, Matrix matrix, int i) {
		if (this.hidden) {
			return;
		}
		getBounds(this.bounds, matrix, false);
		Shader shader;
		// gradientType 1 selects a linear gradient, and every other value falls through to radial.
		if (this.gradientType==1) {
			int cacheKey=computeCacheKey();
			shader=this.linearGradientCache2.get(cacheKey, null);
			if (shader==null) {
				PointF start=this.startPoint.getValue();
				PointF end=this.endPoint.getValue();
				GradientColors gradientColor=this.colorStops.getValue();
				int[] colors=resolveColors(gradientColor.colors);
				float[] positions=gradientColor.positions;
				float startX=start.x;
				float startY=start.y;
				float endX=end.x;
				float endY=end.y;
				LinearGradient linearGradient=new LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);
				this.linearGradientCache2.insert(cacheKey, linearGradient);
				shader=linearGradient;
			}
		}
		else {
			int cacheKey=computeCacheKey();
			shader=this.radialGradientCache2.get(cacheKey, null);
			if (shader==null) {
				PointF start=this.startPoint.getValue();
				PointF end=this.endPoint.getValue();
				GradientColors gradientColor=this.colorStops.getValue();
				int[] colors=resolveColors(gradientColor.colors);
				float[] positions=gradientColor.positions;
				float x=start.x;
				float y=start.y;
				// The radius is the distance from start to end; start (0,0) and end (3,4) give 5.
				float radius=(float) Math.hypot(end.x-x, end.y-y);
				RadialGradient radialGradient=new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
				this.radialGradientCache2.insert(cacheKey, radialGradient);
				shader=radialGradient;
			}
		}
		// The matrix is applied on every draw, including when a cached shader is reused.
		shader.setLocalMatrix(matrix);
		this.paint.setShader(shader);
		super.draw(canvas, matrix, i);
	}

	@Override
	public final String getName() {
		return this.name;
	}

	// hash of the animation progresses, used as key of the gradient caches
	public final int computeCacheKey() {
		// Each progress is scaled by cacheSize and rounded, and a zero factor is skipped rather
		// than multiplied, so all-zero progress yields 17. With cacheSize 31 and progress 0.5, 0,
		// 1 the factors are 16, 0 and 31, giving 527*16 = 8432 and then 8432*31*31 = 8103152.
		int round=Math.round(this.startPoint.progress*this.cacheSize);
		int round2=Math.round(this.endPoint.progress*this.cacheSize);
		int round3=Math.round(this.colorStops.progress*this.cacheSize);
		int i=17;
		if (round!=0) {
			i=527*round;
		}
		if (round2!=0) {
			i=(i*31)*round2;
		}
		return round3!=0?(i*31)*round3:i;
	}

	public final int[] resolveColors(int[] colors) {
		CallbackAnimation animation=this.colorAnimation;
		if (animation!=null) {
			Integer[] dynamicColors=(Integer[])animation.getValue();
			// With the same length, the override values overwrite the keyframe array in place, and
			// that array belongs to the current GradientColors value.
			if (colors.length==dynamicColors.length) {
				for (int index=0; index<colors.length; index++) {
					colors[index]=dynamicColors[index].intValue();
				}
			}
			else {
				// With a different length, a new array sized to the override is returned instead.
				colors=new int[dynamicColors.length];
				for (int index=0; index<dynamicColors.length; index++) {
					colors[index]=dynamicColors[index].intValue();
				}
			}
		}
		return colors;
	}
}
