/*
 * Builds and links a GLES 2.0 program from vertex and fragment shader source, makes it current,
 * then lists its active attributes and uniforms into arrays indexed by GL's active index and hash
 * maps keyed by name. Compile and link failures are only logged through GlUtil, so construction
 * still finishes with a possibly unusable program. Every step, including the programId field
 * initializer, issues GL calls, so a GL context must be current on the calling thread when the
 * object is created and when enableAttribute or getUniformLocation is called.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.HashMap;

public final class GlShaderProgram {
    public final Attribute[] attributes;
    public final HashMap attributeMap;
    public final Uniform[] uniforms;
    public final HashMap uniformMap;
    /**
     * Created in the field initializer, which runs before the constructor body, so the program
     * exists before any shader is attached.
     */
    public final int programId = GLES20.glCreateProgram();

    public static final class Uniform {
        public Uniform(String name) {
        }
    }

    /**
     * Looks the location up by name on each call instead of using attributeMap, enables its vertex
     * array, and checks for a GL error before returning the location.
     */
    public final int enableAttribute(String name) {
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, name);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        GlUtil.checkGlError();
        return glGetAttribLocation;
    }

    public final int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.programId, name);
    }

    public static final class Attribute {
        public Attribute(String name) {
        }
    }

    /**
     * The vertex source is compiled and attached before the fragment source; both must be attached
     * before the link call.
     */
    public GlShaderProgram(String vertexShaderSource, String fragmentShaderSource) {
        GlUtil.checkGlError();
        compileAndAttach(this.programId, 35633, vertexShaderSource);
        compileAndAttach(this.programId, 35632, fragmentShaderSource);
        GLES20.glLinkProgram(this.programId);
        int[] linkStatus = {0};
        GLES20.glGetProgramiv(this.programId, 35714, linkStatus, 0);
        // Only a status of 1 counts as linked; any other value logs the program info log and the
        // constructor goes on.
        if (linkStatus[0] != 1) {
            GlUtil.logGlError("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(this.programId));
        }
        // Makes this program current for the calling context as a side effect of construction.
        GLES20.glUseProgram(this.programId);
        this.attributeMap = new HashMap();
        int[] attributeCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35721, attributeCount, 0);
        // The queried count sizes the array and bounds the loop, so slot i holds the attribute GL
        // reports at active index i; a count of 0 leaves an empty array and an empty map.
        this.attributes = new Attribute[attributeCount[0]];
        for (int index = 0; index < attributeCount[0]; index++) {
            int program = this.programId;
            int[] maxNameLength = new int[1];
            GLES20.glGetProgramiv(program, 35722, maxNameLength, 0);
            int bufferSize = maxNameLength[0];
            byte[] nameBytes = new byte[bufferSize];
            // The name buffer is sized to the longest active name GL reports, re-queried for every
            // index.
            GLES20.glGetActiveAttrib(program, index, maxNameLength[0], new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
            int nameLength = 0;
            // Finds the end of the name at the first zero byte, or the whole buffer if there is
            // none: with a 16-byte buffer holding the letters of aPos followed by a zero,
            // nameLength stops at 4.
            while (true) {
                if (nameLength >= bufferSize) {
                    nameLength = bufferSize;
                    break;
                } else if (nameBytes[nameLength] == 0) {
                    break;
                } else {
                    nameLength++;
                }
            }
            // Decoded with the platform default charset.
            String name = new String(nameBytes, 0, nameLength);
            GLES20.glGetAttribLocation(program, name);
            Attribute attribute = new Attribute(name);
            this.attributes[index] = attribute;
            this.attributeMap.put(name, attribute);
        }
        this.uniformMap = new HashMap();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35718, uniformCount, 0);
        this.uniforms = new Uniform[uniformCount[0]];
        // Uniforms go through the same count, buffer-size and zero-byte scan as attributes,
        // filling uniforms and uniformMap.
        for (int index = 0; index < uniformCount[0]; index++) {
            int program = this.programId;
            int[] maxNameLength = new int[1];
            GLES20.glGetProgramiv(program, 35719, maxNameLength, 0);
            int[] type = new int[1];
            int bufferSize = maxNameLength[0];
            byte[] nameBytes = new byte[bufferSize];
            GLES20.glGetActiveUniform(program, index, maxNameLength[0], new int[1], 0, new int[1], 0, type, 0, nameBytes, 0);
            int nameLength = 0;
            while (true) {
                if (nameLength >= bufferSize) {
                    nameLength = bufferSize;
                    break;
                } else if (nameBytes[nameLength] == 0) {
                    break;
                } else {
                    nameLength++;
                }
            }
            String name = new String(nameBytes, 0, nameLength);
            GLES20.glGetUniformLocation(program, name);
            Uniform uniform = new Uniform(name);
            this.uniforms[index] = uniform;
            this.uniformMap.put(name, uniform);
        }
        GlUtil.checkGlError();
    }

    /**
     * Creates a shader of the given type, compiles it and attaches it to the program; a compile
     * status other than 1 logs the shader info log together with the full source, and attaching
     * still goes ahead.
     */
    public static void compileAndAttach(int program, int shaderType, String source) {
        int glCreateShader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] compileStatus = {0};
        GLES20.glGetShaderiv(glCreateShader, 35713, compileStatus, 0);
        if (compileStatus[0] != 1) {
            GlUtil.logGlError(GLES20.glGetShaderInfoLog(glCreateShader) + ", source: " + source);
        }
        GLES20.glAttachShader(program, glCreateShader);
        // Under GL rules, deleting right after attaching only flags the shader; it is freed once
        // detached or when the program is deleted, so the program still has it for linking.
        GLES20.glDeleteShader(glCreateShader);
        GlUtil.checkGlError();
    }
}
