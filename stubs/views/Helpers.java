// Stand-in for AndroidX ViewBindings and Glide's ImageHeaderParserUtils.
package views;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import load.HeaderParser;

public final class Helpers {

    // The view with this id in the root's tree, or null.
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View view = child.getId() == id ? child : findChildViewById(child, id);
            if (view != null) return view;
        }
        return null;
    }

    // The first known type the parsers give, the buffer rewound for each.
    public static ImageHeaderParser.ImageType getImageType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser.ImageType.UNKNOWN;
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((HeaderParser) parser).getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
            } finally {
                buffer.rewind();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
