-- The book's data, run once by DatabaseHelper.onCreate. Placeholder sample text.
CREATE TABLE REMEDIE_TYPE (ID INTEGER PRIMARY KEY, REMEDIE_NAME TEXT, IMAGE_NAME TEXT);
CREATE TABLE REMEDIES (ID INTEGER PRIMARY KEY, TYPE_ID INTEGER, SUB_TYPE_ID INTEGER, NAME TEXT, DESCRIPTION TEXT, IMAGE TEXT, STATUS INTEGER DEFAULT 0);
INSERT INTO REMEDIE_TYPE VALUES (1, 'Part One: The Beginning', 'part1_1');
INSERT INTO REMEDIE_TYPE VALUES (2, 'Part Two: The Assembly Hall', 'part2_1');
INSERT INTO REMEDIES VALUES (1, 1, 1, 'Chapter 1.1: The Storyteller', 'Sample text of the first chapter of part one.', 'part1_1', 0);
INSERT INTO REMEDIES VALUES (2, 1, 2, 'Chapter 1.2: The Two Houses', 'Sample text of the second chapter of part one.', NULL, 0);
INSERT INTO REMEDIES VALUES (3, 1, 3, 'Chapter 1.3: The Tournament', 'Sample text of the third chapter of part one.', 'part1_3', 0);
INSERT INTO REMEDIES VALUES (4, 2, 1, 'Chapter 2.1: The New City', 'Sample text of the first chapter of part two.', 'part2_1', 0);
INSERT INTO REMEDIES VALUES (5, 2, 2, 'Chapter 2.2: The Great Hall', 'Sample text of the second chapter of part two.', 'part2_2', 0);
INSERT INTO REMEDIES VALUES (6, 2, 3, 'Chapter 2.3: The Game of Dice', 'Sample text of the third chapter of part two.', 'part2_3', 0);
