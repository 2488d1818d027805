/*
 * XOR helpers over byte arrays. generateKeyXorParts splits a string into a random mask and that
 * mask XORed with the string, each Base64-encoded. create recombines the two parts into the
 * string's bytes, uses them as a repeating key over the given text, and logs the parts, the masked
 * Base64 and the restored text. deleteTeam Base64-decodes its input and XORs it with the team
 * bytes as a repeating key. xorValues applies a repeating key in place.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.util.Base64;
import android.util.Log;

public class MatchdayTextHelper
{

    public static void create(String text)
    {
        String[] parts = generateKeyXorParts("XOR_KEY_PLACEHOLDER");
        String part1 = parts[0];
        String part2 = parts[1];
        byte[] a = Base64.decode(part1,Base64.DEFAULT);
        byte[] b = Base64.decode(part2,Base64.DEFAULT);
        byte[] target = new byte[a.length];


        // Because b is a XOR idBytes, a XOR b gives back the string's bytes. For example, mask
        // 0x5A and byte 0x41 give part 0x1B, and 0x5A ^ 0x1B = 0x41.
        for (int i = 0; i < b.length; i++)
        {
            target[i] = (byte) (a[i] ^ b[i]);
        }

        Log.d( "NMS_LOG", "Part1: " + part1 + " Part2: " + part2);
        byte[] matchdayKey = text.getBytes();

        // XOR with the same key twice restores the input, so the second call below undoes this
        // one.
        xorValues(matchdayKey, target);

        Log.d( "NMS_LOG", "hidden: " + Base64.encodeToString(matchdayKey,Base64.DEFAULT));

        xorValues(matchdayKey, target);
        Log.d( "NMS_LOG", "Unhidden: " + new String(matchdayKey));
    }

    public static String deleteTeam(String input, String team)
    {
        byte[] input_bytes = android.util.Base64.decode(input, android.util.Base64.DEFAULT);

        byte[] team_strand = team.getBytes();

        byte[] xored_bytes = new byte[input_bytes.length];

        for (int i = 0; i < input_bytes.length; i++)
        {
            // The team bytes repeat as a key: with a 3-byte team, index 4 uses team byte 1. An
            // empty team makes the modulo divide by zero.
            xored_bytes[i] = (byte) (input_bytes[i] ^ team_strand[i % team_strand.length]);
        }

        return new String(xored_bytes);
    }

    public static String[] generateKeyXorParts(String id) {

        String[] as = new String[2];

        byte[] a = new byte[id.length()];
        byte[] b = new byte[id.length()];
        byte[] idBytes = id.getBytes();

        for (int i = 0; i < id.length(); i++) {
            // A fresh random mask byte, so each call returns different parts for the same id.
            a[i] = (byte)(256.0 * Math.random());
            b[i] = (byte)(a[i] ^ idBytes[i]);
        }

        as[0] = Base64.encodeToString(a,Base64.DEFAULT);
        as[1] = Base64.encodeToString(b,Base64.DEFAULT);
        return as;
    }

    public static int xorValues(byte[] array1, byte[] array2)
    {
        int i = 0;
        for(; i < array1.length; i++) {
            array1[i] = (byte)(array1[i] ^ array2[i % array2.length]);
        }
        // Always equals array1.length.
        return i;
    }
}
