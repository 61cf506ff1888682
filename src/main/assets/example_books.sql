-- Schema and sample books of example_books.sqlite. Each statement ends with ";" at the end of a line.
CREATE TABLE as_main (book_id INTEGER PRIMARY KEY, title TEXT, publisher TEXT, published INTEGER, content TEXT, image TEXT);
CREATE TABLE as_content (content_id INTEGER PRIMARY KEY, book_id INTEGER, title TEXT, content TEXT);
CREATE TABLE as_noticeboard (id INTEGER PRIMARY KEY, notice_time TEXT, book_id INTEGER, content_id INTEGER, saved_text TEXT, scroll_position REAL);
INSERT INTO as_main VALUES (1, 'نمونہ تفسیر جلد اول', 'مثالی ناشرین', 2015, '<p>[b]پہلی جلد[/b]\n سورہ فاتحہ کی تفسیر۔</p>', 'book1.png');
INSERT INTO as_main VALUES (2, 'نمونہ تفسیر جلد دوم', 'مثالی ناشرین', 2016, '<p>دوسری جلد: سورہ بقرہ کی تفسیر۔</p>', 'book2.png');
INSERT INTO as_main VALUES (3, 'نمونہ تفسیر جلد سوم', 'نمونہ کتب', 2017, '<p>یہ جلد ابھی زیر طبع ہے۔</p>', 'book3.png');
INSERT INTO as_content VALUES (1, 1, 'سرورق', '---');
INSERT INTO as_content VALUES (2, 1, 'سورہ فاتحہ', '<p>[b]آیت ۱[/b]\n نمونہ متن کا پہلا حصہ۔</p><p>دوسرا پیراگراف۔</p>');
INSERT INTO as_content VALUES (3, 1, 'سورہ فاتحہ، آیت ۲', '<p>نمونہ متن کا دوسرا حصہ۔</p>');
INSERT INTO as_content VALUES (4, 2, 'سورہ بقرہ', '<p>[b]آیت ۱[/b]\n دوسری جلد کا نمونہ متن۔</p>');
INSERT INTO as_content VALUES (5, 2, 'سورہ بقرہ، آیت ۲', '<p>دوسری جلد کا آخری صفحہ۔</p>');
