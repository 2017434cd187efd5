package data;

import android.graphics.Bitmap;

/**
 * Hands the image being edited from one editor screen to the next. ImageEditActivity stores the
 * decoded photo in bitmap; the crop, filter, brightness and sticker screens read it and store
 * their result back when the user confirms. The sticker screen's tabs each show one of the emoji
 * sets below.
 */
public final class BitmapHolder {

    public static Bitmap bitmap;

    public static final String[] stickerPathsAnimals = {
            "🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔",
            "🐧", "🐦", "🦆", "🦉", "🐴", "🦄", "🐝", "🦋", "🐢", "🐙", "🐬", "🐳", "🦒", "🐘"
    };

    public static final String[] stickerPathsGummyWorld = {
            "🍬", "🍭", "🍡", "🧁", "🍰", "🎂", "🍩", "🍪", "🍫", "🍮", "🍯", "🧃", "🍓", "🍒", "🍑", "🍇",
            "🍉", "🍋", "🍊", "🍏", "🐻", "🪱", "🌈", "⭐"
    };

    public static final String[] stickerPathsNeonLove = {
            "💖", "💗", "💓", "💞", "💕", "💘", "💝", "💟", "❤️", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍",
            "💋", "😍", "🥰", "😘", "💌", "🌹", "✨", "💫"
    };

    public static final String[] stickerPathsRetroStyle = {
            "📼", "📻", "📺", "☎️", "📟", "💾", "💿", "📀", "🕹️", "👾", "📷", "🎞️", "📽️", "🎙️", "🕶️", "🛼",
            "🎸", "🎷", "🎺", "🪩", "🚐", "🌴", "🌅", "🍦"
    };

    public static final String[] stickerPathsStickerBox = {
            "😀", "😂", "🤣", "😊", "😎", "🤩", "🥳", "😜", "🤪", "😇", "🤗", "🤔", "😴", "🙌", "👍", "👏",
            "🔥", "💯", "🎉", "🎈", "🎁", "🏆", "👑", "💎"
    };

    public static final String[] stickerPathsSweetLollipops = {
            "🍭", "🍬", "🍫", "🍩", "🍪", "🧁", "🍰", "🎂", "🍦", "🍧", "🍨", "🥧", "🍮", "🍯", "🥞", "🧇",
            "🍓", "🍒", "🍰", "🥤", "🧋", "🍼", "🎀", "🌸"
    };

    public static final String[] stickerPathsVintageVibes = {
            "🕰️", "📜", "🖋️", "✒️", "📯", "🎩", "👒", "🧳", "🗝️", "🕯️", "🪶", "📖", "🎻", "🪕", "🚂", "⛵",
            "🏛️", "🗺️", "🧭", "⌛", "☕", "🫖", "🌻", "🍂"
    };

    public static final String[] stickerPathsWinterPaws = {
            "🐾", "🐻‍❄️", "🐧", "🦭", "🐺", "🦊", "🐰", "🦌", "🐕", "🐈", "🦉", "🐿️", "🧣", "🧤", "🧦", "🥾",
            "❄️", "⛄", "☃️", "🌨️", "🏔️", "🔥", "☕", "🍪"
    };

    public static final String[] stickerPathsWinterWonderland = {
            "❄️", "☃️", "⛄", "🌨️", "🎄", "🎅", "🤶", "🦌", "🛷", "⛸️", "🎿", "🏂", "🧣", "🧤", "🏔️", "🌲",
            "🎁", "🔔", "🕯️", "⭐", "🌟", "✨", "🍪", "🥛"
    };

    private BitmapHolder() {
    }
}
