/*
 * Stores integer data as public static fields of one final class: 364 int fields whose values lie
 * between 0 and 66, followed by 135 int arrays of much larger values. No logic runs here and
 * nothing reads the fields. The static initializer assigns every value in textual order the first
 * time the class is initialized. A value then stays until other code reassigns it, because no
 * field is final. Array fields with equal contents still refer to distinct objects, so == between
 * them is false while Arrays.equals is true.
 */
package app.resources3;

/**
 * Class for resource file with Ids in decimal number
 */

public final class ResourceIds {
    /**
     * None of these int fields is final, so none is a compile-time constant. Each read fetches the
     * field at run time instead of being inlined. A field cannot appear as a switch case label. An
     * assignment from any class changes the value every later reader sees. Values repeat freely:
     * indexA3, indexB0 and indexE all hold 0, so a value alone does not identify the field it came
     * from.
     */
    public static int indexA1 = 1;
    public static int indexA3 = 0;
    /**
     * The 4-suffixed fields climb 4, 5, 6, 7 from here to indexD4, then jump to 11 at indexE4 and
     * 12 at indexF4. From indexH4 onward they restart at 0 several times: H4, M4, P4, S4 and W4
     * each hold 0. Their order in the class therefore does not follow their values.
     */
    public static int indexA4 = 4;
    public static int indexA6 = 12;
    /**
     * The 7-suffixed uppercase fields step by exactly one per letter: 21 here, 22 at indexB7, up
     * to 46 at indexZ7. The count carries on into the 8-suffixed lowercase fields, starting with
     * indexLowerA8 = 47. Inserting a field into this run while keeping the one-step spacing means
     * shifting every later value by hand.
     */
    public static int indexA7 = 21;
    /**
     * The 0-suffixed fields run 0 here and 1 at indexC0, then 3 at indexD0, so none of them holds
     * 2. From there they rise by one per letter to 25 at indexZ0. The count continues at
     * indexLowerA1 = 26.
     */
    public static int indexB0 = 0;
    /**
     * The 2-suffixed fields count from 0 here up to 12 at indexN2, one per letter.
     */
    public static int indexB2 = 0;
    public static int indexB3 = 1;
    public static int indexB4 = 5;
    public static int indexB6 = 13;
    public static int indexB7 = 22;
    public static int indexC0 = 1;
    public static int indexC1 = 0;
    public static int indexC2 = 1;
    public static int indexC3 = 2;
    public static int indexC4 = 6;
    public static int indexC6 = 14;
    public static int indexC7 = 23;
    public static int indexD0 = 3;
    public static int indexD1 = 1;
    public static int indexD2 = 2;
    public static int indexD4 = 7;
    public static int indexD6 = 15;
    public static int indexD7 = 24;
    /**
     * The letter-only uppercase fields count 0 here through 11 at indexP. There is no indexQ
     * field. The run resumes at indexR with 1 rather than 12 and reaches 8 at indexY. Two fields
     * here can therefore share a value, for example indexF and indexR both hold 1.
     */
    public static int indexE = 0;
    public static int indexE0 = 4;
    public static int indexE1 = 2;
    public static int indexE2 = 3;
    /**
     * The 3-suffixed fields restart at 0 here after indexA3 through indexC3 held 0, 1 and 2. They
     * then climb one per letter to 16 at indexU3. After that they jump to 19 at indexV3 and 20 at
     * indexW3, and restart again at indexY3 = 0.
     */
    public static int indexE3 = 0;
    public static int indexE4 = 11;
    public static int indexE6 = 16;
    public static int indexE7 = 25;
    public static int indexF = 1;
    public static int indexF0 = 5;
    public static int indexF2 = 4;
    public static int indexF3 = 1;
    public static int indexF4 = 12;
    /**
     * indexF5 and indexI5 both hold 0.
     */
    public static int indexF5 = 0;
    public static int indexF6 = 17;
    public static int indexF7 = 26;
    public static int indexG = 2;
    public static int indexG0 = 6;
    public static int indexG1 = 0;
    public static int indexG2 = 5;
    public static int indexG3 = 2;
    public static int indexG6 = 18;
    public static int indexG7 = 27;
    public static int indexH = 3;
    public static int indexH0 = 7;
    public static int indexH1 = 1;
    public static int indexH2 = 6;
    public static int indexH3 = 3;
    public static int indexH4 = 0;
    public static int indexH6 = 19;
    public static int indexH7 = 28;
    public static int indexI = 4;
    public static int indexI0 = 8;
    public static int indexI1 = 2;
    public static int indexI2 = 7;
    public static int indexI3 = 4;
    public static int indexI4 = 1;
    /**
     * From here the 5-suffixed fields count 0 to 9 at indexR5. They restart at 0 with indexW5,
     * again with indexLowerB5, and once more with indexLowerZ5.
     */
    public static int indexI5 = 0;
    public static int indexI6 = 20;
    public static int indexI7 = 29;
    public static int indexJ = 5;
    public static int indexJ0 = 9;
    public static int indexJ1 = 3;
    public static int indexJ2 = 8;
    public static int indexJ3 = 5;
    public static int indexJ4 = 2;
    public static int indexJ5 = 1;
    public static int indexJ6 = 21;
    public static int indexJ7 = 30;
    public static int indexK = 6;
    public static int indexK0 = 10;
    public static int indexK1 = 4;
    public static int indexK2 = 9;
    public static int indexK3 = 6;
    public static int indexK5 = 2;
    public static int indexK6 = 22;
    public static int indexK7 = 31;
    public static int indexL = 7;
    public static int indexL0 = 11;
    public static int indexL1 = 5;
    public static int indexL2 = 10;
    public static int indexL3 = 7;
    public static int indexL5 = 3;
    public static int indexL6 = 23;
    public static int indexL7 = 32;
    public static int indexM = 8;
    public static int indexM0 = 12;
    public static int indexM1 = 6;
    public static int indexM2 = 11;
    public static int indexM3 = 8;
    /**
     * indexM4, indexP4, indexS4 and indexW4 all hold 0. Each restarts the 4-suffixed count, which
     * then reaches at most 2 before the next restart, as at indexU4 and indexY4.
     */
    public static int indexM4 = 0;
    public static int indexM5 = 4;
    public static int indexM6 = 24;
    public static int indexM7 = 33;
    public static int indexN = 9;
    public static int indexN0 = 13;
    public static int indexN1 = 7;
    public static int indexN2 = 12;
    public static int indexN3 = 9;
    public static int indexN4 = 1;
    public static int indexN5 = 5;
    public static int indexN6 = 25;
    public static int indexN7 = 34;
    public static int indexO = 10;
    public static int indexO0 = 14;
    public static int indexO1 = 8;
    /**
     * This 15 follows indexN2 = 12, so no 2-suffixed field in this stretch holds 13 or 14. The run
     * ends at indexP2 = 16, and the next 2-suffixed field, indexR2, starts over at 0.
     */
    public static int indexO2 = 15;
    public static int indexO3 = 10;
    public static int indexO5 = 6;
    public static int indexO7 = 35;
    public static int indexP = 11;
    public static int indexP0 = 15;
    public static int indexP1 = 9;
    public static int indexP2 = 16;
    public static int indexP3 = 11;
    public static int indexP4 = 0;
    public static int indexP5 = 7;
    /**
     * The 6-suffixed count restarts at 0 here after rising from 12 at indexA6 to 25 at indexN6;
     * there is no indexO6. It then climbs by one to 10 at indexZ6. A lower value here does not
     * mean an earlier field in the class.
     */
    public static int indexP6 = 0;
    public static int indexP7 = 36;
    public static int indexQ0 = 16;
    public static int indexQ1 = 10;
    public static int indexQ3 = 12;
    public static int indexQ4 = 1;
    public static int indexQ5 = 8;
    public static int indexQ6 = 1;
    public static int indexQ7 = 37;
    /**
     * Because the letter-only run resumes at 1 rather than 0, indexR and indexF hold the same
     * value. Similarly, indexS equals indexG and indexY equals indexM.
     */
    public static int indexR = 1;
    public static int indexR0 = 17;
    public static int indexR1 = 11;
    public static int indexR2 = 0;
    public static int indexR3 = 13;
    public static int indexR5 = 9;
    public static int indexR6 = 2;
    public static int indexR7 = 38;
    public static int indexS = 2;
    public static int indexS0 = 18;
    public static int indexS1 = 12;
    public static int indexS3 = 14;
    public static int indexS4 = 0;
    public static int indexS6 = 3;
    public static int indexS7 = 39;
    public static int indexT = 3;
    public static int indexT0 = 19;
    public static int indexT1 = 13;
    public static int indexT2 = 0;
    public static int indexT3 = 15;
    public static int indexT4 = 1;
    public static int indexT6 = 4;
    public static int indexT7 = 40;
    public static int indexU = 4;
    public static int indexU0 = 20;
    public static int indexU1 = 14;
    public static int indexU2 = 1;
    public static int indexU3 = 16;
    public static int indexU4 = 2;
    public static int indexU6 = 5;
    public static int indexU7 = 41;
    public static int indexV = 5;
    public static int indexV0 = 21;
    public static int indexV1 = 15;
    /**
     * indexV3 jumps from the 16 held by indexU3 straight to 19, so no 3-suffixed field holds 17 or
     * 18.
     */
    public static int indexV3 = 19;
    public static int indexV6 = 6;
    public static int indexV7 = 42;
    public static int indexW = 6;
    public static int indexW0 = 22;
    public static int indexW1 = 16;
    public static int indexW3 = 20;
    public static int indexW4 = 0;
    public static int indexW5 = 0;
    public static int indexW6 = 7;
    public static int indexW7 = 43;
    public static int indexX = 7;
    public static int indexX0 = 23;
    public static int indexX1 = 17;
    public static int indexX4 = 1;
    public static int indexX5 = 1;
    public static int indexX6 = 8;
    public static int indexX7 = 44;
    public static int indexY = 8;
    public static int indexY0 = 24;
    public static int indexY1 = 18;
    public static int indexY2 = 0;
    public static int indexY3 = 0;
    public static int indexY4 = 2;
    public static int indexY5 = 2;
    public static int indexY6 = 9;
    public static int indexY7 = 45;
    public static int indexZ0 = 25;
    public static int indexZ1 = 19;
    public static int indexZ2 = 1;
    public static int indexZ3 = 1;
    public static int indexZ5 = 3;
    public static int indexZ6 = 10;
    public static int indexZ7 = 46;
    /**
     * The lowercase 1-suffixed fields continue the uppercase 0-suffixed count: indexZ0 is 25, so
     * this starts at 26. The run continues to indexLowerO1 = 41.
     */
    public static int indexLowerA1 = 26;
    public static int indexLowerA2 = 20;
    public static int indexLowerA3 = 2;
    public static int indexLowerA4 = 2;
    public static int indexLowerA6 = 4;
    public static int indexLowerA7 = 12;
    /**
     * This 47 continues the uppercase 7-suffixed run that ended at indexZ7 = 46. Each lowercase
     * letter adds one, up to 56 at indexLowerJ8.
     */
    public static int indexLowerA8 = 47;
    public static int indexLowerB1 = 27;
    public static int indexLowerB2 = 21;
    public static int indexLowerB5 = 0;
    public static int indexLowerB6 = 5;
    public static int indexLowerB7 = 14;
    public static int indexLowerB8 = 48;
    public static int indexLowerC0 = 0;
    public static int indexLowerC1 = 28;
    public static int indexLowerC2 = 22;
    public static int indexLowerC4 = 1;
    public static int indexLowerC5 = 1;
    public static int indexLowerC6 = 6;
    public static int indexLowerC8 = 49;
    public static int indexLowerD0 = 1;
    public static int indexLowerD1 = 29;
    public static int indexLowerD4 = 2;
    public static int indexLowerD5 = 2;
    public static int indexLowerD6 = 7;
    public static int indexLowerD7 = 0;
    public static int indexLowerD8 = 50;
    public static int indexLowerE0 = 2;
    public static int indexLowerE1 = 30;
    public static int indexLowerE2 = 0;
    public static int indexLowerE4 = 3;
    public static int indexLowerE5 = 3;
    public static int indexLowerE8 = 51;
    public static int indexLowerF0 = 3;
    public static int indexLowerF1 = 31;
    public static int indexLowerF2 = 1;
    public static int indexLowerF4 = 4;
    public static int indexLowerF5 = 4;
    public static int indexLowerF7 = 0;
    public static int indexLowerF8 = 52;
    public static int indexLowerG0 = 4;
    public static int indexLowerG1 = 32;
    public static int indexLowerG4 = 6;
    public static int indexLowerG7 = 1;
    public static int indexLowerG8 = 53;
    public static int indexLowerH0 = 5;
    public static int indexLowerH1 = 33;
    public static int indexLowerH4 = 7;
    public static int indexLowerH7 = 2;
    public static int indexLowerH8 = 54;
    public static int indexLowerI0 = 6;
    public static int indexLowerI1 = 34;
    public static int indexLowerI4 = 8;
    public static int indexLowerI7 = 3;
    public static int indexLowerI8 = 55;
    public static int indexLowerJ0 = 7;
    public static int indexLowerJ1 = 35;
    public static int indexLowerJ4 = 9;
    public static int indexLowerJ7 = 4;
    public static int indexLowerJ8 = 56;
    public static int indexLowerK0 = 8;
    public static int indexLowerK1 = 36;
    public static int indexLowerK7 = 5;
    /**
     * After indexLowerJ8 = 56 this field holds 59, so no 8-suffixed field holds 57 or 58. The run
     * then resumes counting by one, up to 66 at indexLowerR8, the largest value among the int
     * fields.
     */
    public static int indexLowerK8 = 59;
    public static int indexLowerL = 0;
    public static int indexLowerL0 = 9;
    public static int indexLowerL1 = 37;
    public static int indexLowerL4 = 0;
    public static int indexLowerL6 = 0;
    public static int indexLowerL7 = 6;
    public static int indexLowerL8 = 60;
    public static int indexLowerM = 1;
    public static int indexLowerM0 = 10;
    /**
     * indexLowerL1 holds 37 and this holds 39, so 38 is absent from the lowercase 1-suffixed run.
     */
    public static int indexLowerM1 = 39;
    public static int indexLowerM4 = 1;
    public static int indexLowerM7 = 7;
    public static int indexLowerM8 = 61;
    public static int indexLowerN = 2;
    public static int indexLowerN0 = 11;
    public static int indexLowerN1 = 40;
    public static int indexLowerN4 = 2;
    public static int indexLowerN7 = 8;
    public static int indexLowerN8 = 62;
    public static int indexLowerO = 3;
    public static int indexLowerO0 = 12;
    public static int indexLowerO1 = 41;
    public static int indexLowerO4 = 3;
    public static int indexLowerO6 = 0;
    public static int indexLowerO7 = 9;
    public static int indexLowerO8 = 63;
    public static int indexLowerP = 4;
    public static int indexLowerP0 = 13;
    public static int indexLowerP4 = 4;
    public static int indexLowerP6 = 1;
    public static int indexLowerP7 = 10;
    public static int indexLowerP8 = 64;
    public static int indexLowerQ = 5;
    public static int indexLowerQ0 = 14;
    /**
     * There is no indexLowerP1 int field, and the lowercase 1-suffixed count restarts here at 0
     * after reaching 41 at indexLowerO1. It climbs to 6 at indexLowerW1, overlapping values
     * already held earlier in the run.
     */
    public static int indexLowerQ1 = 0;
    public static int indexLowerQ3 = 0;
    public static int indexLowerQ4 = 5;
    public static int indexLowerQ6 = 2;
    public static int indexLowerQ7 = 11;
    public static int indexLowerQ8 = 65;
    public static int indexLowerR = 6;
    public static int indexLowerR0 = 15;
    public static int indexLowerR1 = 1;
    public static int indexLowerR3 = 1;
    public static int indexLowerR4 = 6;
    public static int indexLowerR6 = 3;
    public static int indexLowerR7 = 12;
    public static int indexLowerR8 = 66;
    public static int indexLowerS = 7;
    public static int indexLowerS0 = 16;
    public static int indexLowerS1 = 2;
    public static int indexLowerS2 = 0;
    public static int indexLowerS4 = 7;
    public static int indexLowerS6 = 4;
    public static int indexLowerS7 = 13;
    public static int indexLowerT0 = 17;
    public static int indexLowerT1 = 3;
    public static int indexLowerT2 = 2;
    public static int indexLowerT4 = 8;
    public static int indexLowerT6 = 5;
    public static int indexLowerT7 = 14;
    /**
     * There is no indexLowerS8 field, and the 8-suffixed count restarts here at 0 after 66 at
     * indexLowerR8. It continues as 1 at indexLowerU8 and 2 at indexLowerV8.
     */
    public static int indexLowerT8 = 0;
    public static int indexLowerU0 = 18;
    public static int indexLowerU1 = 4;
    public static int indexLowerU2 = 3;
    public static int indexLowerU3 = 0;
    public static int indexLowerU4 = 9;
    public static int indexLowerU6 = 6;
    public static int indexLowerU7 = 15;
    public static int indexLowerU8 = 1;
    /**
     * The lowercase letter-only fields run 0 to 7 from indexLowerL to indexLowerS. They restart
     * here at 0 and reach 2 at indexLowerX.
     */
    public static int indexLowerV = 0;
    public static int indexLowerV0 = 19;
    public static int indexLowerV1 = 5;
    public static int indexLowerV2 = 4;
    public static int indexLowerV3 = 1;
    public static int indexLowerV6 = 7;
    public static int indexLowerV7 = 16;
    public static int indexLowerV8 = 2;
    public static int indexLowerW = 1;
    public static int indexLowerW0 = 20;
    public static int indexLowerW1 = 6;
    public static int indexLowerW2 = 5;
    public static int indexLowerW3 = 2;
    public static int indexLowerW4 = 0;
    public static int indexLowerW6 = 8;
    public static int indexLowerW7 = 17;
    public static int indexLowerX = 2;
    public static int indexLowerX3 = 3;
    public static int indexLowerX4 = 1;
    public static int indexLowerX6 = 9;
    public static int indexLowerX7 = 18;
    public static int indexLowerY2 = 0;
    public static int indexLowerY4 = 2;
    public static int indexLowerY6 = 10;
    public static int indexLowerY7 = 19;
    public static int indexLowerZ0 = 3;
    public static int indexLowerZ1 = 0;
    public static int indexLowerZ2 = 1;
    public static int indexLowerZ4 = 3;
    public static int indexLowerZ5 = 0;
    public static int indexLowerZ6 = 11;
    /**
     * The lowercase 7-suffixed fields from indexLowerG7 = 1 step by one to this 20. Before that
     * run, indexLowerD7 and indexLowerF7 both hold 0, while indexLowerA7 = 12 and indexLowerB7 =
     * 14 lie outside it.
     */
    public static int indexLowerZ7 = 20;
    /**
     * Every array field below is public and non-final. Other code can replace the array reference
     * or overwrite single elements, and because all readers share the same array object, such a
     * change is visible everywhere. This array has 29 elements in ascending order, so valid
     * positions are 0 to 28. Five of its values, 2130968651, 2130968658, 2130969111, 2130969649
     * and 2130969798, also appear in styleableLowerE.
     */
    public static int[] styleableLowerA = {2130968651, 2130968658, 2130968659, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968929, 2130968950, 2130968951, 2130968985, 2130969111, 2130969118, 2130969124, 2130969125, 2130969129, 2130969150, 2130969172, 2130969316, 2130969448, 2130969506, 2130969515, 2130969516, 2130969645, 2130969649, 2130969784, 2130969798};
    /**
     * A single-element array, so only position 0 is valid. Its one value also opens styleableN2,
     * styleableO3 and styleableS5.
     */
    public static int[] styleableLowerB = {16842931};
    public static int[] styleableLowerC = {16843071};
    /**
     * This array has length 0. A loop over it runs zero times, and reading any position, even
     * styleableLowerD[0], throws ArrayIndexOutOfBoundsException. Code that reads it must check the
     * length first.
     */
    public static int[] styleableLowerD = new int[0];
    /**
     * Six ascending values, of which only 2130968813 is missing from styleableLowerA. The other
     * five are shared with that array.
     */
    public static int[] styleableLowerE = {2130968651, 2130968658, 2130968813, 2130969111, 2130969649, 2130969798};
    public static int[] styleableLowerF = {2130969009, 2130969156};
    public static int[] styleableLowerG = {16842994, 2130968717, 2130968718, 2130969304, 2130969305, 2130969443, 2130969591, 2130969595};
    /**
     * Element for element equal to styleableG6, but a separate array object. Writing into one
     * leaves the other unchanged.
     */
    public static int[] styleableLowerH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableLowerI = {16842960, 16843161};
    /**
     * The first value, 16843161, is also the second element of styleableLowerI and the only
     * element of styleableH6.
     */
    public static int[] styleableLowerJ = {16843161, 16843849, 16843850, 16843851};
    public static int[] styleableLowerK = {16842964, 16843919, 16844096, 2130968985, 2130969010, 2130969292, 2130969293, 2130969635};
    public static int[] styleableLowerT = {2130969629, 2130969630, 2130969632, 2130969633};
    public static int[] styleableLowerU = {2130969285, 2130969286, 2130969287};
    /**
     * Like styleableLowerZ, it opens with one value near 16843000 followed by three values above
     * 2130969000, each group ascending.
     */
    public static int[] styleableLowerY = {16843033, 2130969618, 2130969782, 2130969783};
    public static int[] styleableLowerZ = {16843074, 2130969778, 2130969779, 2130969780};
    /**
     * All seven values lie in the smaller range near 16843000. The first, 16842804, also opens
     * styleableB, styleableA0, styleableS8, styleableX8 and styleableV4Upper.
     */
    public static int[] styleableA = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 ascending elements, valid positions 0 to 21. The last four, 2130969080, 2130969089,
     * 2130969694 and 2130969751, also end styleableO6.
     */
    public static int[] styleableB = {16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968966, 2130968967, 2130968968, 2130968969, 2130968971, 2130968972, 2130968973, 2130968974, 2130968989, 2130969045, 2130969080, 2130969089, 2130969200, 2130969295, 2130969694, 2130969751};
    /**
     * Opens with two values below 16843000, followed by a long ascending run of values from
     * 2130968579 to 2130969909. A value inserted into the run must go at its sorted position to
     * keep that order.
     */
    public static int[] styleableC = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968592, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968618, 2130968620, 2130968621, 2130968622, 2130968623, 2130968643, 2130968691, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968720, 2130968722, 2130968758, 2130968769, 2130968826, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834, 2130968835, 2130968857, 2130968859, 2130968871, 2130968901, 2130968947, 2130968948, 2130968949, 2130968956, 2130968961, 2130968978, 2130968979, 2130968982, 2130968983, 2130968984, 2130969124, 2130969143, 2130969300, 2130969301, 2130969302, 2130969303, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969475, 2130969476, 2130969477, 2130969505, 2130969507, 2130969523, 2130969526, 2130969527, 2130969528, 2130969559, 2130969564, 2130969565, 2130969566, 2130969606, 2130969607, 2130969657, 2130969718, 2130969720, 2130969721, 2130969722, 2130969724, 2130969725, 2130969726, 2130969727, 2130969739, 2130969740, 2130969800, 2130969801, 2130969803, 2130969804, 2130969880, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909};
    /**
     * 12 ascending values with no smaller-range entry, valid positions 0 to 11.
     */
    public static int[] styleableD = {2130968652, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130969126, 2130969127, 2130969388, 2130969455, 2130969878, 2130969879};
    public static int[] styleableQ = {16843065, 2130969116, 2130969151, 2130969404, 2130969578, 2130969580, 2130969813, 2130969816, 2130969818};
    /**
     * 12 ascending values. 2130969467, 2130969469 and 2130969470 also appear in styleableLowerB0
     * and styleableG3.
     */
    public static int[] styleableZ = {2130968660, 2130968985, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969119, 2130969447, 2130969467, 2130969469, 2130969470};
    public static int[] styleableLowerA0 = {16843072, 2130969166};
    /**
     * 22 elements. All seven values of styleableG3 appear here in the same order, from 2130969344
     * to 2130969473.
     */
    public static int[] styleableLowerB0 = {16843039, 16843040, 16843840, 2130968660, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968681, 2130968682, 2130968683, 2130969103, 2130969344, 2130969345, 2130969346, 2130969467, 2130969469, 2130969470, 2130969473, 2130969572, 2130969575};
    public static int[] styleableLowerX0 = {2130968626};
    /**
     * 13 elements. Its five values from 2130968892 to 2130968898 skip 2130968894 and 2130968897,
     * both of which styleableS5Upper holds.
     */
    public static int[] styleableLowerY0 = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968892, 2130968893, 2130968895, 2130968896, 2130968898};
    /**
     * 42 elements: seven smaller-range values, then ascending larger ones. The trailing
     * 2130969541, 2130969572 and 2130969575 also appear together in styleableA2, styleableD3Upper
     * and styleableV4.
     */
    public static int[] styleableA0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968762, 2130968763, 2130968767, 2130968768, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968785, 2130968786, 2130968787, 2130968789, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968999, 2130969117, 2130969130, 2130969135, 2130969541, 2130969572, 2130969575, 2130969587, 2130969741, 2130969758};
    public static int[] styleableLowerP1 = {2130968761, 2130968781, 2130968782, 2130968783, 2130969569, 2130969596, 2130969597};
    public static int[] styleableLowerX1 = {2130969152, 2130969154, 2130969155};
    public static int[] styleableLowerY1 = {2130968802, 2130968805};
    /**
     * Its middle value, 2130969376, is also the only element of styleableY5.
     */
    public static int[] styleableB1 = {2130968803, 2130969376, 2130969570};
    public static int[] styleableF1 = {2130968817, 2130968818, 2130968819, 2130968899, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969026, 2130969097, 2130969393, 2130969554, 2130969556, 2130969636, 2130969784, 2130969786, 2130969787, 2130969795, 2130969799};
    public static int[] styleableD2 = {2130969215, 2130969216};
    public static int[] styleableG2 = {16843173, 16843551, 16844359, 2130968627, 2130969196};
    public static int[] styleableH2 = {16843015, 2130968715, 2130968725, 2130968726};
    /**
     * A very long array. Its run from 2130969217 to 2130969262 is shared almost entirely with
     * styleableJ2, styleableLowerL2 and styleableM3.
     */
    public static int[] styleableI2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968670, 2130968671, 2130968672, 2130968754, 2130968881, 2130968882, 2130968965, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969107, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969289, 2130969437, 2130969438, 2130969485, 2130969492, 2130969498, 2130969517, 2130969518, 2130969519, 2130969821, 2130969823, 2130969825, 2130969885};
    public static int[] styleableJ2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968670, 2130968671, 2130968672, 2130968754, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968878, 2130968881, 2130968882, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969107, 2130969208, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969283, 2130969289};
    public static int[] styleableLowerK2 = {2130968884, 2130969497};
    /**
     * Compared with styleableI2, this adds 16843189, 16843190, 2130968877 and 2130968945. It lacks
     * 2130969235, 2130969258, 2130969517, 2130969518, 2130969821 and 2130969885. The two arrays
     * therefore cannot be addressed with the same positions past their shared prefix.
     */
    public static int[] styleableLowerL2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968670, 2130968671, 2130968672, 2130968754, 2130968877, 2130968881, 2130968882, 2130968945, 2130968965, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969107, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969289, 2130969437, 2130969438, 2130969485, 2130969492, 2130969498, 2130969519, 2130969823, 2130969825};
    public static int[] styleableM2 = {2130969195, 2130969634};
    public static int[] styleableN2 = {16842931, 2130969212, 2130969213, 2130969214, 2130969263, 2130969276, 2130969277};
    public static int[] styleableO2 = {2130968641, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968930, 2130968931, 2130968932, 2130969401};
    public static int[] styleableP2 = {2130968639, 2130968640, 2130968669, 2130968825, 2130968970, 2130969101, 2130969605, 2130969766};
    public static int[] styleableQ2 = {2130968985};
    public static int[] styleableR2 = {2130968816, 2130968985, 2130969020, 2130969117, 2130969587, 2130969592};
    public static int[] styleableX2 = {2130968673, 2130968674};
    /**
     * 17 elements, valid positions 0 to 16, with one smaller-range value first and the rest
     * ascending.
     */
    public static int[] styleableA2 = {16842766, 2130968660, 2130968661, 2130968690, 2130968985, 2130968999, 2130969032, 2130969033, 2130969117, 2130969128, 2130969391, 2130969512, 2130969541, 2130969572, 2130969575, 2130969587, 2130969874};
    /**
     * Holds only the first value of styleableX2.
     */
    public static int[] styleableUpperQ2 = {2130968673};
    public static int[] styleableS2 = {2130969183, 2130969297};
    public static int[] styleableV2 = {2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087};
    public static int[] styleableW2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969079, 2130969088, 2130969089, 2130969090, 2130969830};
    public static int[] styleableX2Upper = {16843017, 16843264, 2130969098};
    public static int[] styleableB3 = {16842755, 16842960, 16842961};
    /**
     * Equal to styleableB3 with its middle value 16842960 removed.
     */
    public static int[] styleableC3 = {16842755, 16842961};
    public static int[] styleableD3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableE3 = {16843173, 16844052};
    public static int[] styleableF3 = {2130968629, 2130968684, 2130968709, 2130968900, 2130968920, 2130969144, 2130969145, 2130969146, 2130969147, 2130969465, 2130969543, 2130969544, 2130969547, 2130969893};
    public static int[] styleableG3 = {2130969344, 2130969345, 2130969346, 2130969467, 2130969469, 2130969470, 2130969473};
    /**
     * 19 elements, including 16843552 and 16843553, which styleableI3 and styleableK3 leave out.
     */
    public static int[] styleableH3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969099, 2130969437, 2130969439, 2130969821, 2130969823, 2130969825};
    /**
     * 21 elements. The first 16 match styleableK3 exactly, but this ends with 2130969895 to
     * 2130969899 while styleableK3 ends with 2130969894 to 2130969898. Position 16 therefore holds
     * a different value in each.
     */
    public static int[] styleableI3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969099, 2130969437, 2130969439, 2130969823, 2130969825, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899};
    public static int[] styleableJ3 = {2130968922, 2130968965, 2130969099, 2130969193, 2130969439, 2130969485, 2130969487, 2130969488, 2130969489, 2130969490, 2130969598, 2130969823};
    public static int[] styleableK3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969099, 2130969437, 2130969439, 2130969823, 2130969825, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898};
    public static int[] styleableL3 = {2130969099, 2130969439, 2130969440, 2130969441, 2130969457, 2130969459, 2130969460, 2130969827, 2130969828, 2130969829, 2130969882, 2130969883, 2130969884};
    /**
     * The shared run from 2130969217 onward skips 2130969251 here, while styleableI2 holds it and
     * styleableX5 contains it as well.
     */
    public static int[] styleableM3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968670, 2130968671, 2130968672, 2130968754, 2130968881, 2130968882, 2130969107, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969289, 2130969389, 2130969395, 2130969403, 2130969407};
    public static int[] styleableN3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968951, 2130968959, 2130969397, 2130969584};
    public static int[] styleableO3 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableP3 = {2130969149, 2130969153};
    public static int[] styleableS3 = {16843436, 16843437};
    public static int[] styleableT3 = {2130968653, 2130968654, 2130968655, 2130968656};
    public static int[] styleableY3 = {2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352};
    public static int[] styleableZ3 = {16843296, 2130969593, 2130969594};
    /**
     * 21 elements. The four values 16843191 to 16843194 also open styleableK4.
     */
    public static int[] styleableD3Upper = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968908, 2130968985, 2130969129, 2130969131, 2130969132, 2130969134, 2130969136, 2130969137, 2130969541, 2130969572, 2130969575, 2130969637, 2130969638};
    public static int[] styleableX3 = {2130968760, 2130969569, 2130969597};
    /**
     * Its last value, 2130969912, is the largest literal in the class. It is still below
     * Integer.MAX_VALUE, 2147483647, so it fits an int literal without overflow.
     */
    public static int[] styleableB4 = {16843277, 2130968935, 2130968936, 2130968937, 2130968938, 2130969453, 2130969525, 2130969910, 2130969911, 2130969912};
    public static int[] styleableK4 = {16843191, 16843192, 16843193, 16843194, 2130969164, 2130969176, 2130969177, 2130969184, 2130969185, 2130969189};
    public static int[] styleableV4 = {16843237, 2130968737, 2130968762, 2130968764, 2130968765, 2130968766, 2130968767, 2130969541, 2130969572, 2130969575, 2130969631, 2130969637, 2130969638};
    public static int[] styleableG4 = {2130968725, 2130968752, 2130969875};
    public static int[] styleableK4Upper = {2130968952, 2130968957, 2130968958, 2130968960, 2130969201};
    /**
     * Equal to styleableG4 without its middle value 2130968752. Its last value alone forms
     * styleableK6.
     */
    public static int[] styleableL4 = {2130968725, 2130969875};
    /**
     * The pair 2130969572 and 2130969575 recurs inside many larger arrays, such as styleableA0,
     * styleableA2 and styleableS5Upper.
     */
    public static int[] styleableO4 = {2130969572, 2130969575};
    public static int[] styleableR4 = {16843958, 16844159, 2130969295};
    /**
     * Differs from styleableR4 only in its first value: 16842804 here against 16843958 there.
     */
    public static int[] styleableV4Upper = {16842804, 16844159, 2130969295};
    public static int[] styleableZ4 = {2130968804, 2130969194};
    public static int[] styleableA5 = {2130969317, 2130969319, 2130969447, 2130969646, 2130969785};
    /**
     * Its first five values all appear in styleableH5, but its last, 16843232, does not.
     */
    public static int[] styleableG5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 elements: 13 in the smaller range, then 10 larger ones, each group ascending.
     */
    public static int[] styleableH5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968628, 2130968885, 2130969136, 2130969137, 2130969456, 2130969579, 2130969806};
    public static int[] styleableI5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969511, 2130969639};
    public static int[] styleableJ5 = {2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413};
    public static int[] styleableK5 = {2130968632, 2130968633, 2130968965, 2130969436, 2130969438, 2130969485, 2130969517, 2130969518, 2130969519, 2130969823};
    public static int[] styleableL5 = {2130969458, 2130969461};
    public static int[] styleableM5 = {2130968636, 2130968921, 2130969208, 2130969414, 2130969437, 2130969588};
    public static int[] styleableN5 = {2130968939, 2130969209};
    public static int[] styleableO5 = {2130969689, 2130969690, 2130969691};
    public static int[] styleableP5 = {16843093, 16843097, 16843173, 2130969343, 2130969572};
    public static int[] styleableQ5 = {2130968660, 2130968985, 2130969162, 2130969163, 2130969168, 2130969169, 2130969173, 2130969174, 2130969175, 2130969187, 2130969188, 2130969189, 2130969199, 2130969398};
    public static int[] styleableR5 = {2130969110, 2130969171, 2130969399, 2130969467, 2130969473};
    public static int[] styleableS5 = {16842931, 16842964, 16842973, 16843039, 2130968694, 2130968957, 2130968958, 2130968976, 2130968985, 2130969110, 2130969163, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969186, 2130969189, 2130969190, 2130969398, 2130969572, 2130969575, 2130969640, 2130969641, 2130969642, 2130969643, 2130969807};
    public static int[] styleableT5 = {2130968800, 2130969687};
    public static int[] styleableU5 = {2130968642, 2130968962, 2130968963, 2130968964, 2130969294, 2130969385, 2130969394, 2130969442, 2130969451, 2130969463, 2130969542, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969809, 2130969810, 2130969811};
    public static int[] styleableV5 = {16843126, 16843465, 2130969464};
    public static int[] styleableW5 = {2130969628};
    public static int[] styleableX5 = {16842972, 16843551, 2130969251, 2130969437, 2130969885};
    public static int[] styleableY5 = {2130969376};
    public static int[] styleableA5Upper = {2130969405, 2130969877};
    public static int[] styleableB5Upper = {2130969466, 2130969472};
    public static int[] styleableC5 = {16842948, 16842987, 16842993, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969210, 2130969540, 2130969604, 2130969619};
    public static int[] styleableD5 = {2130969157};
    public static int[] styleableE5 = {2130968680};
    public static int[] styleableG5Upper = {16842970, 16843039, 16843296, 16843364, 2130968806, 2130968874, 2130968941, 2130969105, 2130969138, 2130969207, 2130969520, 2130969521, 2130969557, 2130969558, 2130969644, 2130969653, 2130969886};
    public static int[] styleableH5Upper = {2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913};
    /**
     * 11 elements: seven consecutive values from 2130968892 to 2130968898, then four more shared
     * with styleableD3Upper.
     */
    public static int[] styleableS5Upper = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969572, 2130969575, 2130969637, 2130969638};
    public static int[] styleableT5Upper = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969108, 2130969109, 2130969197, 2130969198, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969775, 2130969776, 2130969777, 2130969781, 2130969813, 2130969814, 2130969815, 2130969817};
    public static int[] styleableU5Upper = {2130969600, 2130969601, 2130969602};
    public static int[] styleableV5Upper = {16843039, 2130968615, 2130968634, 2130968657, 2130968660, 2130968661, 2130968985, 2130969386};
    public static int[] styleableE6 = {16842930, 16843126, 16843131, 16843362, 2130969506};
    public static int[] styleableF6 = {16842960, 2130968883};
    /**
     * Same contents as styleableLowerH, held in a distinct array object.
     */
    public static int[] styleableG6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableH6 = {16843161};
    public static int[] styleableI6 = {2130968942};
    public static int[] styleableJ6 = {16843044, 16843045, 16843074, 2130969590, 2130969612, 2130969655, 2130969656, 2130969658, 2130969772, 2130969773, 2130969774, 2130969812, 2130969819, 2130969820};
    public static int[] styleableK6 = {2130969875};
    public static int[] styleableM6 = {16842754, 16842994, 16843087};
    /**
     * 26 elements: 22 consecutive values from 2130969659 to 2130969680, then 2130969682,
     * 2130969684, 2130969685 and 2130969686.
     */
    public static int[] styleableN6 = {2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969682, 2130969684, 2130969685, 2130969686};
    /**
     * 16 elements: twelve smaller-range values, then the four values that also end styleableB.
     */
    public static int[] styleableO6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969080, 2130969089, 2130969694, 2130969751};
    public static int[] styleableC7 = {2130969746};
    public static int[] styleableE7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969011, 2130969112, 2130969113, 2130969114, 2130969115, 2130969120, 2130969121, 2130969122, 2130969123, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969494, 2130969495, 2130969496, 2130969508, 2130969509, 2130969510, 2130969572, 2130969575, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969650, 2130969651, 2130969652};
    public static int[] styleableS8 = {16842804, 2130968997, 2130968998};
    /**
     * The six consecutive values 2130968886 to 2130968891 also appear in styleableLowerA.
     */
    public static int[] styleableW8 = {16842927, 16843072, 2130968716, 2130968814, 2130968815, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969316, 2130969318, 2130969387, 2130969398, 2130969445, 2130969446, 2130969506, 2130969645, 2130969647, 2130969648, 2130969784, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969796, 2130969797};
    public static int[] styleableX8 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};
    /**
     * 12 elements: nine consecutive values 16843552 to 16843560, then 16843770, 16843840 and
     * 2130969821.
     */
    public static int[] styleableY8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969821};
    public static int[] styleableZ8 = {16842960, 2130968650, 2130968879, 2130968880, 2130968980, 2130969209, 2130969434, 2130969485, 2130969620, 2130969822, 2130969824};
    public static int[] styleableA8Upper = {2130968883, 2130969534, 2130969535, 2130969536, 2130969537};
    public static int[] styleableB8Upper = {16842752, 16842970, 2130969468, 2130969471, 2130969764};
    public static int[] styleableC8Upper = {16842964, 2130968660, 2130968661};
    /**
     * Its single value, 16842948, also opens styleableI2, styleableJ2, styleableLowerL2,
     * styleableM3 and styleableC5.
     */
    public static int[] styleableD8Upper = {16842948};
    /**
     * Three smaller-range values, so valid positions are 0 to 2. Its first value, 16842960, also
     * appears in styleableLowerI, styleableF6 and several larger arrays.
     */
    public static int[] styleableE8Upper = {16842960, 16842994, 16842995};
}
