/*
 * Parses a binary container into a list of meshes, and returns null for any malformed or
 * unsupported input. decode requires a zero lead byte, skips seven header bytes and reads a tag.
 * The tag selects either a raw-deflate payload, which it inflates into a fresh buffer, or an
 * uncompressed one. It then walks length-prefixed blocks, hands each mesh-tagged block to
 * decodeBlock and skips all others. decodeBlock reads a float table, then bit-packed vertices that
 * index into that table, then bit-packed sub-meshes that index the vertices.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class CompressedListDecoder {
    public static ArrayList<MeshData.Mesh> decode(ParsableByteArray input) {
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        input.skipBytes(7);
        switch (input.readInt()) {
            case 1684433976:
                // deflate-compressed payload
                ParsableByteArray inflated = new ParsableByteArray();
                // The true flag makes the Inflater expect raw deflate data with no zlib header or
                // checksum. end() runs on both the success path and the throw path so its native
                // memory is released either way.
                Inflater inflater = new Inflater(true);
                try {
                    boolean success = Util.inflate(input, inflated, inflater);
                    inflater.end();
                    if (!success) {
                        return null;
                    }
                    // From here on the block loop reads the inflated copy, which starts at
                    // position 0, instead of the original buffer.
                    input = inflated;
                } catch (Throwable th) {
                    inflater.end();
                    throw th;
                }
                break;
            case 1918990112:
                // uncompressed payload
                break;
            default:
                return null;
        }
        ArrayList<MeshData.Mesh> meshes = new ArrayList<>();
        int position = input.getPosition();
        int limit = input.limit();
        while (position < limit) {
            // The block length counts from the start of its own length field, so a block at
            // position 100 that declares 24 ends at 124. A length of zero or less would stall the
            // loop, so it is rejected together with any block that overruns the limit.
            int end = input.readInt() + position;
            if (end <= position || end > limit) {
                return null;
            }
            if (input.readInt() != 1835365224) {
                // skip blocks of other types
                input.setPosition(end);
                position = end;
                continue;
            }
            int coordinateCount = input.readInt();
            MeshData.Mesh mesh = decodeBlock(input, coordinateCount);
            if (mesh == null) {
                return null;
            }
            meshes.add(mesh);
            // decodeBlock reads bits straight from the backing array without advancing input, so
            // the position must be moved to the block end here.
            input.setPosition(end);
            position = end;
        }
        return meshes;
    }

    private static MeshData.Mesh decodeBlock(ParsableByteArray input, int coordinateCount) {
        // These caps, and the ones on vertices, sub-meshes and indices below, bound the arrays
        // allocated from counts read off the input.
        if (coordinateCount < 0 || coordinateCount > 10000) {
            return null;
        }
        float[] coordinates = new float[coordinateCount];
        for (int index = 0; index < coordinateCount; index++) {
            coordinates[index] = Float.intBitsToFloat(input.readInt());
        }
        int vertexCount = input.readInt();
        if (vertexCount < 0 || vertexCount > 32000) {
            return null;
        }
        // Each index delta is zigzag-coded in just enough bits for a signed range of twice the
        // table size, so 100 coordinates give ceil(log2 200) = 8 bits.
        int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / Math.log(2.0d));
        // The bit reader starts at the byte where the float table ended, and its position is
        // counted in bits.
        BitReader2 bitReader = new BitReader2(input.getData(), input.getData().length);
        bitReader.setPosition(input.getPosition() * 8);
        float[] vertices = new float[vertexCount * 5];
        // Every vertex has five components, and each component column keeps its own running index
        // so the deltas stay small. For example, a previous index of 7 and an encoded value of 5
        // give 7 + (2 ^ -1) = 7 - 3 = 4.
        int[] lastIndices = new int[5];
        int vertexOffset = 0;
        for (int vertex = 0; vertex < vertexCount; vertex++) {
            for (int component = 0; component < 5; component++) {
                int previous = lastIndices[component];
                int encoded = bitReader.readBits(coordinateBits);
                // zigzag-encoded delta to the previous index
                int coordinateIndex = previous + ((encoded >> 1) ^ (-(encoded & 1)));
                if (coordinateIndex >= coordinateCount || coordinateIndex < 0) {
                    return null;
                }
                vertices[vertexOffset] = coordinates[coordinateIndex];
                lastIndices[component] = coordinateIndex;
                vertexOffset++;
            }
        }
        // align to the next byte
        bitReader.setPosition((bitReader.getPosition() + 7) & (-8));
        int subMeshCount = bitReader.readBits(32);
        // each sub-mesh header takes at least 48 bits of the remaining data
        long remainingBits = ((long) input.getData().length * 8) - bitReader.getPosition();
        if (subMeshCount < 0 || subMeshCount > remainingBits / 48) {
            return null;
        }
        MeshData.SubMesh[] subMeshes = new MeshData.SubMesh[subMeshCount];
        for (int subMesh = 0; subMesh < subMeshCount; subMesh++) {
            int first = bitReader.readBits(8);
            int second = bitReader.readBits(8);
            int indexCount = bitReader.readBits(32);
            if (indexCount < 0 || indexCount > 128000) {
                return null;
            }
            // The index width follows the same rule as coordinateBits but is sized to vertexCount,
            // and the running vertexIndex restarts at 0 for each sub-mesh.
            int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / Math.log(2.0d));
            float[] positions = new float[indexCount * 3];
            float[] textureCoordinates = new float[indexCount * 2];
            int vertexIndex = 0;
            for (int index = 0; index < indexCount; index++) {
                int encoded = bitReader.readBits(vertexBits);
                vertexIndex += (encoded >> 1) ^ (-(encoded & 1));
                if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                    return null;
                }
                // The first three components of a vertex become its position and the last two its
                // texture coordinates. They are copied once per index, so a vertex used by several
                // indices is copied each time.
                positions[index * 3] = vertices[vertexIndex * 5];
                positions[(index * 3) + 1] = vertices[(vertexIndex * 5) + 1];
                positions[(index * 3) + 2] = vertices[(vertexIndex * 5) + 2];
                textureCoordinates[index * 2] = vertices[(vertexIndex * 5) + 3];
                textureCoordinates[(index * 2) + 1] = vertices[(vertexIndex * 5) + 4];
            }
            subMeshes[subMesh] = new MeshData.SubMesh(first, positions, textureCoordinates, second);
        }
        return new MeshData.Mesh(subMeshes);
    }
}
