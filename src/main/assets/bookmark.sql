-- Bookmarked questions: read by BookmarkDBHelper once per install. The table starts empty.
CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, question_id INTEGER NOT NULL, question TEXT NOT NULL, image TEXT NOT NULL DEFAULT '', optiona TEXT NOT NULL, optionb TEXT NOT NULL, optionc TEXT NOT NULL, optiond TEXT NOT NULL, answer TEXT NOT NULL, note TEXT NOT NULL DEFAULT '');
