package app.ui.res;

/**
 * Holds only constants and declares no methods. Each int field has a constant initializer, so
 * javac copies its value into every class that reads it, and a changed value reaches a caller only
 * after that caller is recompiled. The int[] fields are different: callers read them through the
 * field at run time, and each array is built once, when the class initializes.
 */
public final class ResourceIds {
  /**
   * The ID_ values are small non-negative ints, from 0 up to 64 at ID_Z6, and many names share a
   * value. For example, ID_B1, ID_C2, ID_D, ID_F1 and ID_H1 all hold 0. An equality test therefore
   * can't tell these names apart. A switch that uses two equal constants as case labels, such as
   * ID_B1 and ID_C2, fails to compile with a duplicate case label.
   */
  public static final int ID_A0 = 18;
  /**
   * 20 is also the value of ID_C0, ID_c4, ID_s5 and ID_j6. Code that maps a value back to a name
   * gets the same int from any of these five fields.
   */
  public static final int ID_A2 = 20;
  public static final int ID_A4 = 7;
  public static final int ID_A5 = 1;
  /**
   * Shares 37 with ID_T0. The two names come from different suffix groups but compare equal.
   */
  public static final int ID_A6 = 37;
  public static final int ID_B0 = 19;
  public static final int ID_B1 = 0;
  public static final int ID_B4 = 8;
  public static final int ID_B5 = 2;
  public static final int ID_B6 = 38;
  public static final int ID_C0 = 20;
  public static final int ID_C1 = 1;
  public static final int ID_C2 = 0;
  public static final int ID_C4 = 9;
  public static final int ID_C5 = 3;
  public static final int ID_C6 = 39;
  /**
   * ID_D through ID_K form a run of consecutive values from 0 to 6, with ID_I at 5 and ID_J at 6.
   * The numbering restarts at 0 in other groups, such as ID_O and ID_v.
   */
  public static final int ID_D = 0;
  public static final int ID_D0 = 21;
  public static final int ID_D2 = 1;
  public static final int ID_D5 = 4;
  public static final int ID_D6 = 40;
  public static final int ID_E = 1;
  public static final int ID_E0 = 22;
  public static final int ID_E2 = 2;
  public static final int ID_E5 = 5;
  public static final int ID_E6 = 41;
  public static final int ID_F = 2;
  public static final int ID_F0 = 23;
  public static final int ID_F1 = 0;
  public static final int ID_F5 = 6;
  public static final int ID_F6 = 42;
  public static final int ID_G = 3;
  public static final int ID_G0 = 24;
  public static final int ID_G2 = 1;
  public static final int ID_G5 = 7;
  public static final int ID_G6 = 43;
  public static final int ID_H = 4;
  public static final int ID_H0 = 25;
  public static final int ID_H1 = 0;
  public static final int ID_H2 = 2;
  public static final int ID_H4 = 0;
  public static final int ID_H5 = 8;
  public static final int ID_H6 = 44;
  public static final int ID_I = 5;
  public static final int ID_I0 = 26;
  public static final int ID_I1 = 1;
  public static final int ID_I2 = 3;
  public static final int ID_I3 = 0;
  public static final int ID_I4 = 1;
  public static final int ID_I5 = 9;
  public static final int ID_I6 = 45;
  public static final int ID_J = 6;
  public static final int ID_J0 = 27;
  public static final int ID_J2 = 4;
  public static final int ID_J3 = 1;
  public static final int ID_J4 = 2;
  /**
   * ID_J5 is 10 and ID_K5 is 12, and ID_L5 jumps to 14. The upper-case suffix-5 run is not
   * contiguous here.
   */
  public static final int ID_J5 = 10;
  public static final int ID_J6 = 46;
  public static final int ID_K0 = 28;
  public static final int ID_K2 = 6;
  public static final int ID_K3 = 2;
  public static final int ID_K4 = 3;
  public static final int ID_K5 = 12;
  public static final int ID_K6 = 47;
  public static final int ID_L0 = 29;
  public static final int ID_L2 = 7;
  public static final int ID_L3 = 3;
  public static final int ID_L4 = 4;
  public static final int ID_L5 = 14;
  public static final int ID_L6 = 48;
  public static final int ID_M0 = 30;
  public static final int ID_M1 = 0;
  public static final int ID_M2 = 8;
  public static final int ID_M3 = 4;
  public static final int ID_M4 = 5;
  public static final int ID_M6 = 49;
  public static final int ID_N0 = 31;
  public static final int ID_N1 = 1;
  public static final int ID_N2 = 9;
  public static final int ID_N3 = 5;
  public static final int ID_N4 = 6;
  public static final int ID_N5 = 0;
  public static final int ID_N6 = 50;
  /**
   * Starts another run at 0 that climbs one per letter: ID_O 0, ID_P 1, ID_Q 2, up to ID_Z at 11.
   */
  public static final int ID_O = 0;
  public static final int ID_O0 = 32;
  public static final int ID_O1 = 2;
  public static final int ID_O3 = 6;
  public static final int ID_O4 = 7;
  public static final int ID_O6 = 51;
  public static final int ID_P = 1;
  public static final int ID_P0 = 33;
  public static final int ID_P2 = 0;
  public static final int ID_P3 = 7;
  public static final int ID_P5 = 0;
  public static final int ID_P6 = 52;
  public static final int ID_Q = 2;
  public static final int ID_Q0 = 34;
  public static final int ID_Q2 = 1;
  public static final int ID_Q3 = 8;
  public static final int ID_Q5 = 1;
  public static final int ID_Q6 = 53;
  public static final int ID_R = 3;
  public static final int ID_R0 = 35;
  public static final int ID_R2 = 2;
  public static final int ID_R3 = 9;
  public static final int ID_R5 = 2;
  public static final int ID_R6 = 54;
  public static final int ID_S = 4;
  public static final int ID_S0 = 36;
  public static final int ID_S2 = 3;
  public static final int ID_S3 = 10;
  public static final int ID_S5 = 3;
  /**
   * The suffix-6 sequence is contiguous from ID_a6 at 11 through ID_R6 at 54. It then jumps to 57
   * here, so no suffix-6 constant holds 55 or 56.
   */
  public static final int ID_S6 = 57;
  public static final int ID_T = 5;
  public static final int ID_T0 = 37;
  public static final int ID_T2 = 4;
  public static final int ID_T3 = 11;
  public static final int ID_T5 = 4;
  public static final int ID_T6 = 58;
  public static final int ID_U = 6;
  /**
   * ID_T0 is 37 and ID_U0 is 39, so the upper-case suffix-0 run skips 38 at this point.
   */
  public static final int ID_U0 = 39;
  public static final int ID_U2 = 5;
  public static final int ID_U3 = 12;
  public static final int ID_U5 = 5;
  public static final int ID_U6 = 59;
  public static final int ID_V = 7;
  public static final int ID_V0 = 40;
  public static final int ID_V2 = 6;
  public static final int ID_V3 = 13;
  public static final int ID_V5 = 6;
  public static final int ID_V6 = 60;
  public static final int ID_W = 8;
  public static final int ID_W0 = 41;
  public static final int ID_W2 = 7;
  public static final int ID_W3 = 14;
  public static final int ID_W5 = 7;
  public static final int ID_W6 = 61;
  public static final int ID_X = 9;
  public static final int ID_X2 = 8;
  public static final int ID_X3 = 15;
  public static final int ID_X5 = 8;
  public static final int ID_X6 = 62;
  public static final int ID_Y = 10;
  public static final int ID_Y0 = 0;
  public static final int ID_Y2 = 9;
  public static final int ID_Y3 = 16;
  public static final int ID_Y4 = 0;
  public static final int ID_Y5 = 9;
  public static final int ID_Y6 = 63;
  public static final int ID_Z = 11;
  public static final int ID_Z0 = 1;
  public static final int ID_Z3 = 17;
  public static final int ID_Z4 = 1;
  public static final int ID_Z5 = 10;
  /**
   * 64 is the largest value among the int constants, so an array indexed by any ID_ value needs a
   * length of at least 65.
   */
  public static final int ID_Z6 = 64;
  public static final int ID_a0 = 12;
  public static final int ID_a1 = 2;
  public static final int ID_a4 = 18;
  public static final int ID_a5 = 2;
  /**
   * The lower-case suffix-6 run starts at 11 here and rises by one per letter to ID_z6 at 36. It
   * continues without a break into ID_A6 at 37.
   */
  public static final int ID_a6 = 11;
  public static final int ID_b0 = 13;
  public static final int ID_b1 = 3;
  public static final int ID_b3 = 0;
  public static final int ID_b4 = 19;
  public static final int ID_b5 = 3;
  public static final int ID_b6 = 12;
  public static final int ID_b7 = 0;
  public static final int ID_c0 = 14;
  public static final int ID_c1 = 4;
  public static final int ID_c3 = 1;
  public static final int ID_c4 = 20;
  public static final int ID_c5 = 4;
  public static final int ID_c6 = 13;
  public static final int ID_c7 = 1;
  public static final int ID_d0 = 15;
  public static final int ID_d1 = 5;
  public static final int ID_d5 = 5;
  public static final int ID_d6 = 14;
  public static final int ID_d7 = 2;
  public static final int ID_e0 = 16;
  public static final int ID_e1 = 6;
  public static final int ID_e3 = 0;
  public static final int ID_e5 = 6;
  public static final int ID_e6 = 15;
  public static final int ID_f3 = 1;
  public static final int ID_f5 = 7;
  public static final int ID_f6 = 16;
  public static final int ID_g2 = 0;
  public static final int ID_g5 = 8;
  public static final int ID_g6 = 17;
  public static final int ID_h1 = 0;
  public static final int ID_h3 = 0;
  public static final int ID_h5 = 9;
  public static final int ID_h6 = 18;
  public static final int ID_i0 = 0;
  public static final int ID_i1 = 1;
  public static final int ID_i2 = 0;
  public static final int ID_i3 = 1;
  public static final int ID_i5 = 10;
  public static final int ID_i6 = 19;
  public static final int ID_j0 = 1;
  public static final int ID_j2 = 1;
  public static final int ID_j4 = 0;
  public static final int ID_j5 = 11;
  public static final int ID_j6 = 20;
  public static final int ID_k0 = 2;
  public static final int ID_k1 = 0;
  public static final int ID_k2 = 2;
  public static final int ID_k3 = 0;
  public static final int ID_k5 = 12;
  public static final int ID_k6 = 21;
  public static final int ID_l = 0;
  public static final int ID_l0 = 3;
  public static final int ID_l1 = 1;
  public static final int ID_l2 = 3;
  public static final int ID_l3 = 1;
  public static final int ID_l5 = 13;
  public static final int ID_l6 = 22;
  public static final int ID_m = 1;
  public static final int ID_m0 = 4;
  public static final int ID_m1 = 2;
  public static final int ID_m2 = 4;
  public static final int ID_m3 = 2;
  public static final int ID_m5 = 14;
  public static final int ID_m6 = 23;
  public static final int ID_n = 2;
  public static final int ID_n0 = 5;
  public static final int ID_n2 = 5;
  public static final int ID_n5 = 15;
  public static final int ID_n6 = 24;
  public static final int ID_o = 3;
  public static final int ID_o0 = 6;
  public static final int ID_o2 = 6;
  public static final int ID_o3 = 0;
  public static final int ID_o4 = 0;
  public static final int ID_o5 = 16;
  public static final int ID_o6 = 25;
  public static final int ID_p = 4;
  public static final int ID_p0 = 7;
  public static final int ID_p2 = 7;
  public static final int ID_p3 = 1;
  public static final int ID_p5 = 17;
  public static final int ID_p6 = 26;
  public static final int ID_q = 5;
  public static final int ID_q0 = 8;
  public static final int ID_q2 = 8;
  public static final int ID_q3 = 2;
  public static final int ID_q4 = 0;
  public static final int ID_q5 = 18;
  public static final int ID_q6 = 27;
  public static final int ID_r = 6;
  public static final int ID_r0 = 9;
  public static final int ID_r2 = 9;
  public static final int ID_r5 = 19;
  public static final int ID_r6 = 28;
  public static final int ID_s = 7;
  public static final int ID_s0 = 10;
  public static final int ID_s2 = 10;
  public static final int ID_s5 = 20;
  public static final int ID_s6 = 29;
  public static final int ID_t0 = 11;
  public static final int ID_t2 = 11;
  public static final int ID_t3 = 0;
  public static final int ID_t4 = 0;
  public static final int ID_t5 = 21;
  public static final int ID_t6 = 30;
  public static final int ID_u0 = 12;
  public static final int ID_u2 = 12;
  public static final int ID_u3 = 1;
  public static final int ID_u4 = 1;
  public static final int ID_u5 = 22;
  public static final int ID_u6 = 31;
  public static final int ID_v = 0;
  public static final int ID_v0 = 13;
  public static final int ID_v2 = 13;
  public static final int ID_v3 = 2;
  public static final int ID_v4 = 2;
  public static final int ID_v5 = 23;
  public static final int ID_v6 = 32;
  public static final int ID_w = 1;
  public static final int ID_w0 = 14;
  public static final int ID_w2 = 14;
  public static final int ID_w4 = 3;
  public static final int ID_w5 = 24;
  public static final int ID_w6 = 33;
  public static final int ID_x0 = 15;
  public static final int ID_x2 = 15;
  public static final int ID_x4 = 4;
  public static final int ID_x5 = 25;
  public static final int ID_x6 = 34;
  public static final int ID_y0 = 16;
  public static final int ID_y2 = 16;
  public static final int ID_y4 = 5;
  public static final int ID_y6 = 35;
  public static final int ID_z0 = 17;
  /**
   * ID_y2 is 16 and ID_z2 is 19, a step of three, while the lower-case suffix-2 run before it
   * rises by one.
   */
  public static final int ID_z2 = 19;
  public static final int ID_z4 = 6;
  public static final int ID_z5 = 0;
  public static final int ID_z6 = 36;
  /**
   * Holds 29 values, so valid indexes are 0 to 28, and they are in ascending order. The same value
   * can sit at a different index in another array. For example, 2130969022 is at index 13 here but
   * at index 3 in ARR_e. An index found in one array is therefore not valid for another.
   */
  public static final int[] ARR_a = {
          2130968643, 2130968651, 2130968652, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831,
          2130968832, 2130968870, 2130968887, 2130968888, 2130968913, 2130969022, 2130969029, 2130969035,
          2130969036, 2130969039, 2130969060, 2130969078, 2130969199, 2130969310, 2130969360, 2130969368,
          2130969369, 2130969466, 2130969470, 2130969578, 2130969590
  };
  /**
   * Has length 1, so only index 0 is valid. Its single value is also the first element of ARR_w1
   * and ARR_a2.
   */
  public static final int[] ARR_b = {
          16842931
  };
  /**
   * Its single value also appears in ARR_g0, where it is the first element, and in ARR_r1, ARR_s1,
   * ARR_u1, ARR_O5 and ARR_f7.
   */
  public static final int[] ARR_c = {
          16843071
  };
  /**
   * Is an empty array, not null. Its length is 0, a loop over it runs zero times, and reading any
   * index throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] ARR_d = {
  };
  /**
   * Has six ascending values. Its first two and its last one match the first two and the last of
   * ARR_a, but its other values differ.
   */
  public static final int[] ARR_e = {
          2130968643, 2130968651, 2130968786, 2130969022, 2130969470, 2130969590
  };
  /**
   * 2130968950 is not found elsewhere among the arrays. 2130969066 sits near, but not equal to,
   * values in ARR_f1.
   */
  public static final int[] ARR_f = {
          2130968950, 2130969066
  };
  /**
   * Mixes one value below 16843000 with seven values above 2130968000. Ascending order puts the
   * smaller one at index 0.
   */
  public static final int[] ARR_g = {
          16842994, 2130968701, 2130968702, 2130969184, 2130969185, 2130969305, 2130969425, 2130969427
  };
  /**
   * Has the same six values in the same order as ARR_R4, but the two fields are separate array
   * objects. ARR_h == ARR_R4 is false, while Arrays.equals(ARR_h, ARR_R4) is true, and a write to
   * an element of one is not seen through the other.
   */
  public static final int[] ARR_h = {
          16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  /**
   * 16843161 is at index 1 here and at index 0 in ARR_j, and it is the only element of ARR_S4.
   */
  public static final int[] ARR_i = {
          16842960, 16843161
  };
  public static final int[] ARR_j = {
          16843161, 16843849, 16843850, 16843851
  };
  /**
   * Ascending, with three smaller values at indexes 0 to 2 followed by five larger ones.
   * 2130968913 at index 3 recurs in ARR_a, ARR_L, ARR_z1, ARR_D1, ARR_h2, ARR_F3, ARR_H3 and
   * ARR_G4.
   */
  public static final int[] ARR_k = {
          16842964, 16843919, 16844096, 2130968913, 2130968951, 2130969174, 2130969175, 2130969460
  };
  /**
   * The four values rise from 2130969454 to 2130969458 but skip 2130969456. Length is 4, so these
   * are not the whole span of five values.
   */
  public static final int[] ARR_t = {
          2130969454, 2130969455, 2130969457, 2130969458
  };
  public static final int[] ARR_u = {
          2130969171, 2130969172
  };
  /**
   * Ends with 2130969576 and 2130969577. Ascending order keeps 16843033 at index 0.
   */
  public static final int[] ARR_x = {
          16843033, 2130969445, 2130969576, 2130969577
  };
  public static final int[] ARR_y = {
          16843074, 2130969572, 2130969573, 2130969574
  };
  /**
   * Its first value, 16842804, is also the first value of ARR_A, ARR_h0, ARR_a7, ARR_f7 and
   * ARR_n3.
   */
  public static final int[] ARR_z = {
          16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };
  /**
   * Holds 22 values in three rows of 8, 8 and 6. Four of its last six, 2130969000, 2130969009,
   * 2130969513 and 2130969548, also end ARR_y5.
   */
  public static final int[] ARR_A = {
          16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968897, 2130968898,
          2130968899, 2130968900, 2130968902, 2130968903, 2130968904, 2130968905, 2130968916, 2130968975,
          2130969000, 2130969009, 2130969101, 2130969177, 2130969513, 2130969548
  };
  /**
   * Ascending throughout, so its two smallest values are at indexes 0 and 1 and the rest rise from
   * 2130968578. A loop that needs a value's position must search this array itself, because
   * positions here differ from positions in the shorter arrays.
   */
  public static final int[] ARR_B = {
          16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
          2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
          2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
          2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
          2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968636,
          2130968677, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968704, 2130968705,
          2130968731, 2130968740, 2130968794, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800,
          2130968801, 2130968808, 2130968809, 2130968816, 2130968842, 2130968884, 2130968885, 2130968886,
          2130968890, 2130968892, 2130968907, 2130968908, 2130968910, 2130968911, 2130968912, 2130969035,
          2130969053, 2130969180, 2130969181, 2130969182, 2130969183, 2130969186, 2130969187, 2130969188,
          2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969335, 2130969336,
          2130969337, 2130969359, 2130969361, 2130969376, 2130969378, 2130969379, 2130969380, 2130969404,
          2130969406, 2130969407, 2130969408, 2130969437, 2130969438, 2130969480, 2130969524, 2130969526,
          2130969527, 2130969528, 2130969530, 2130969531, 2130969532, 2130969533, 2130969541, 2130969542,
          2130969593, 2130969594, 2130969595, 2130969596, 2130969628, 2130969642, 2130969643, 2130969644,
          2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651
  };
  /**
   * Seven ascending values, with no value shared with ARR_a despite the close numbers. For
   * example, 2130968644 here is not 2130968643, which starts ARR_a.
   */
  public static final int[] ARR_C = {
          2130968644, 2130968655, 2130968657, 2130969037, 2130969242, 2130969316, 2130969625
  };
  /**
   * The last three values, 2130969603, 2130969606 and 2130969608, also appear in ARR_E4, so a
   * membership test for them succeeds in both arrays.
   */
  public static final int[] ARR_K = {
          16843065, 2130969027, 2130969061, 2130969253, 2130969418, 2130969420, 2130969603, 2130969606,
          2130969608
  };
  /**
   * Its last three values, 2130969328, 2130969330 and 2130969331, also appear in ARR_N and ARR_S1.
   */
  public static final int[] ARR_L = {
          2130968653, 2130968913, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130969030,
          2130969328, 2130969330, 2130969331
  };
  public static final int[] ARR_M = {
          2130969073
  };
  /**
   * Holds 18 values. The four values of ARR_S1 appear here as a contiguous run at indexes 12 to
   * 15, so ARR_S1[k] equals ARR_N[k + 12] for k from 0 to 3.
   */
  public static final int[] ARR_N = {
          16843039, 16843840, 2130968653, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
          2130968670, 2130968671, 2130968672, 2130969016, 2130969328, 2130969330, 2130969331, 2130969334,
          2130969412, 2130969415
  };
  public static final int[] ARR_f0 = {
          2130968622
  };
  /**
   * Starts with 16843071 and 16843072, the first of which is the single value of ARR_c. Its tail
   * shares 2130968833, 2130968834, 2130968836, 2130968837 and 2130968839 with ARR_D4.
   */
  public static final int[] ARR_g0 = {
          16843071, 16843072, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714,
          2130968833, 2130968834, 2130968836, 2130968837, 2130968839
  };
  /**
   * Seven small values come first, then the larger ones in ascending order. 2130969412 and
   * 2130969415, which are ARR_g3's two values, sit near the end.
   */
  public static final int[] ARR_h0 = {
          16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968734, 2130968735,
          2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747,
          2130968748, 2130968749, 2130968750, 2130968751, 2130968756, 2130968757, 2130968758, 2130968760,
          2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968933,
          2130969028, 2130969040, 2130969044, 2130969391, 2130969412, 2130969415, 2130969422, 2130969544,
          2130969553
  };
  public static final int[] ARR_X0 = {
          2130968733, 2130968752, 2130968753, 2130968754, 2130969409, 2130969428, 2130969429
  };
  public static final int[] ARR_f1 = {
          2130969062, 2130969064, 2130969065
  };
  public static final int[] ARR_g1 = {
          2130968775, 2130968778
  };
  public static final int[] ARR_j1 = {
          2130968776, 2130969234, 2130969410
  };
  /**
   * Holds 20 ascending values. 2130969578, near its end, is also in ARR_a and ARR_e7.
   */
  public static final int[] ARR_n1 = {
          2130968790, 2130968791, 2130968840, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
          2130968958, 2130968959, 2130968962, 2130969011, 2130969245, 2130969399, 2130969401, 2130969461,
          2130969578, 2130969580, 2130969581, 2130969592
  };
  public static final int[] ARR_o1 = {
          2130969109, 2130969110
  };
  public static final int[] ARR_p1 = {
          16843173, 16843551, 16844359, 2130968623, 2130969097
  };
  public static final int[] ARR_q1 = {
          16843015, 2130968699, 2130968706, 2130968707
  };
  /**
   * Contains 2130969129 and 2130969152, but ARR_u1 contains neither, even though the two arrays
   * share most of their other values. A lookup for either value succeeds here and fails in ARR_u1.
   */
  public static final int[] ARR_r1 = {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
          16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968627,
          2130968659, 2130968660, 2130968661, 2130968726, 2130968822, 2130968823, 2130968896, 2130968980,
          2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
          2130968989, 2130968990, 2130968991, 2130968992, 2130968994, 2130968995, 2130968996, 2130968997,
          2130968998, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
          2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
          2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
          2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
          2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
          2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969158,
          2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
          2130969169, 2130969173, 2130969286, 2130969287, 2130969343, 2130969350, 2130969357, 2130969370,
          2130969371, 2130969372, 2130969611, 2130969613, 2130969615, 2130969633
  };
  /**
   * Shares its opening 16842948 and much of its 2130969111 to 2130969173 run with ARR_r1. It also
   * has values such as 16842965 to 16842969 that ARR_r1 lacks.
   */
  public static final int[] ARR_s1 = {
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
          16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
          16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968659, 2130968660, 2130968661,
          2130968726, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968819, 2130968822,
          2130968823, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
          2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968994, 2130968995,
          2130968996, 2130968997, 2130968998, 2130969103, 2130969111, 2130969112, 2130969113, 2130969114,
          2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
          2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
          2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
          2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
          2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
          2130969155, 2130969156, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
          2130969164, 2130969165, 2130969166, 2130969169, 2130969170, 2130969173
  };
  public static final int[] ARR_t1 = {
          2130968825, 2130969356
  };
  /**
   * Contains 16843189 and 16843190, which ARR_r1 lacks. Its run from 2130969111 skips 2130969129
   * and 2130969152, so its indexes drift from ARR_r1's after each gap.
   */
  public static final int[] ARR_u1 = {
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
          16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
          16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
          2130968626, 2130968627, 2130968659, 2130968660, 2130968661, 2130968726, 2130968818, 2130968822,
          2130968823, 2130968883, 2130968896, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
          2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992,
          2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969111, 2130969112, 2130969113,
          2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
          2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969130,
          2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
          2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
          2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969153, 2130969154, 2130969155,
          2130969156, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
          2130969165, 2130969166, 2130969169, 2130969173, 2130969286, 2130969287, 2130969343, 2130969350,
          2130969357, 2130969372, 2130969613, 2130969615
  };
  public static final int[] ARR_v1 = {
          2130969096, 2130969459
  };
  public static final int[] ARR_w1 = {
          16842931, 2130969106, 2130969107, 2130969108, 2130969157, 2130969167, 2130969168
  };
  public static final int[] ARR_x1 = {
          2130968634, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968871,
          2130968872, 2130968873, 2130969251
  };
  public static final int[] ARR_y1 = {
          2130968632, 2130968633, 2130968658, 2130968793, 2130968901, 2130969015, 2130969436, 2130969560
  };
  public static final int[] ARR_z1 = {
          2130968789, 2130968913, 2130968960, 2130969028, 2130969422, 2130969426
  };
  public static final int[] ARR_A1 = {
          2130968662, 2130968663
  };
  /**
   * Holds 17 values. 2130968653 and 2130968654 at indexes 2 and 3 also form ARR_k7's tail.
   */
  public static final int[] ARR_D1 = {
          16842766, 2130968653, 2130968654, 2130968676, 2130968913, 2130968933, 2130968968, 2130968969,
          2130969028, 2130969038, 2130969244, 2130969366, 2130969391, 2130969412, 2130969415, 2130969422,
          2130969622
  };
  /**
   * Its single value is also index 0 of ARR_A1, so ARR_E1 matches the first element of ARR_A1.
   */
  public static final int[] ARR_E1 = {
          2130968662
  };
  public static final int[] ARR_G1 = {
          2130969087, 2130969178
  };
  /**
   * Seven consecutive values from 2130969001 to 2130969007, with no gaps. The element at index k
   * equals 2130969001 + k.
   */
  public static final int[] ARR_J1 = {
          2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007
  };
  /**
   * Five smaller values come before the five larger ones. 2130969009 also appears in ARR_A and
   * ARR_y5.
   */
  public static final int[] ARR_K1 = {
          16844082, 16844083, 16844095, 16844143, 16844144, 2130968999, 2130969008, 2130969009, 2130969010,
          2130969620
  };
  public static final int[] ARR_L1 = {
          16843017, 16843264, 2130969012
  };
  public static final int[] ARR_P1 = {
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
          16844049, 16844050, 16844051
  };
  public static final int[] ARR_Q1 = {
          16843173, 16844052
  };
  public static final int[] ARR_R1 = {
          2130968625, 2130968673, 2130968693, 2130968841, 2130968861, 2130969054, 2130969055, 2130969056,
          2130969057, 2130969326, 2130969394, 2130969395, 2130969396, 2130969635
  };
  public static final int[] ARR_S1 = {
          2130969328, 2130969330, 2130969331, 2130969334
  };
  public static final int[] ARR_T1 = {
          16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
          16843560, 16843770, 16843840, 2130968863, 2130969013, 2130969286, 2130969288, 2130969611, 2130969613,
          2130969615
  };
  /**
   * Holds 21 values, and the first 16 match ARR_W1 index for index. The arrays split after that:
   * index 16 is 2130969637 here but 2130969636 in ARR_W1, and index 20 is 2130969641 here but
   * 2130969640 there.
   */
  public static final int[] ARR_U1 = {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968863, 2130969013, 2130969286, 2130969288, 2130969613, 2130969615, 2130969637,
          2130969638, 2130969639, 2130969640, 2130969641
  };
  public static final int[] ARR_V1 = {
          2130968863, 2130968896, 2130969013, 2130969094, 2130969288, 2130969343, 2130969345, 2130969346,
          2130969347, 2130969348, 2130969430, 2130969613
  };
  public static final int[] ARR_W1 = {
          16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
          16843840, 2130968863, 2130969013, 2130969286, 2130969288, 2130969613, 2130969615, 2130969636,
          2130969637, 2130969638, 2130969639, 2130969640
  };
  /**
   * 2130969013 at index 0 is also present in ARR_T1, ARR_U1, ARR_V1 and ARR_W1.
   */
  public static final int[] ARR_X1 = {
          2130969013, 2130969288, 2130969289, 2130969290, 2130969318, 2130969320, 2130969321, 2130969617,
          2130969618, 2130969619, 2130969630, 2130969631, 2130969632
  };
  /**
   * Repeats much of ARR_r1's run from 2130969111, but ends with 2130969243, 2130969247, 2130969252
   * and 2130969256, which are not in ARR_r1.
   */
  public static final int[] ARR_Y1 = {
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
          2130968659, 2130968660, 2130968661, 2130968726, 2130968822, 2130968823, 2130969111, 2130969112,
          2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
          2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
          2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
          2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
          2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
          2130969154, 2130969155, 2130969156, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
          2130969163, 2130969164, 2130969165, 2130969166, 2130969169, 2130969173, 2130969243, 2130969247,
          2130969252, 2130969256
  };
  public static final int[] ARR_Z1 = {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130968888, 2130968891, 2130969248, 2130969421
  };
  public static final int[] ARR_a2 = {
          16842931, 16842996, 16842997, 16843137
  };
  public static final int[] ARR_b2 = {
          2130969059, 2130969063
  };
  public static final int[] ARR_c2 = {
          16843436, 16843437
  };
  public static final int[] ARR_d2 = {
          2130968645, 2130968646, 2130968647, 2130968648
  };
  public static final int[] ARR_e2 = {
          2130969211, 2130969212, 2130969213, 2130969214, 2130969215
  };
  public static final int[] ARR_f2 = {
          16843296
  };
  public static final int[] ARR_h2 = {
          16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654, 2130968849,
          2130968913, 2130969039, 2130969041, 2130969042, 2130969043, 2130969045, 2130969046, 2130969391,
          2130969412, 2130969415, 2130969462, 2130969463
  };
  public static final int[] ARR_B2 = {
          2130968732, 2130969409, 2130969429
  };
  public static final int[] ARR_F2 = {
          16843277, 2130968874, 2130968875, 2130968876, 2130968877, 2130969315, 2130969377, 2130969652,
          2130969653, 2130969654
  };
  public static final int[] ARR_O2 = {
          16843191, 16843192, 16843193, 16843194, 2130969071, 2130969080, 2130969081, 2130969088,
          2130969089, 2130969093
  };
  public static final int[] ARR_Z2 = {
          16843237, 2130968711, 2130968734, 2130968736, 2130968737, 2130968738, 2130969391, 2130969412,
          2130969415, 2130969456, 2130969462, 2130969463
  };
  /**
   * Holds the same two values as ARR_d3 but is a separate object, so == between them is false
   * while Arrays.equals is true. Its second value, 2130969623, is the single element of ARR_V4.
   */
  public static final int[] ARR_a3 = {
          2130968706, 2130969623
  };
  public static final int[] ARR_d3 = {
          2130968706, 2130969623
  };
  public static final int[] ARR_g3 = {
          2130969412, 2130969415
  };
  /**
   * Differs from ARR_n3 only at index 0, 16843958 against 16842804. Indexes 1 and 2 hold the same
   * values in both arrays.
   */
  public static final int[] ARR_j3 = {
          16843958, 16844159, 2130969177
  };
  public static final int[] ARR_n3 = {
          16842804, 16844159, 2130969177
  };
  public static final int[] ARR_r3 = {
          2130968777, 2130969095
  };
  public static final int[] ARR_s3 = {
          2130969309, 2130969467, 2130969579
  };
  public static final int[] ARR_w3 = {
          16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };
  /**
   * Holds 23 ascending values. 16843237, at index 11, is also an element of ARR_h0, ARR_h2 and
   * ARR_Z2.
   */
  public static final int[] ARR_x3 = {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
          16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968826,
          2130969045, 2130969046, 2130969317, 2130969419, 2130969598
  };
  public static final int[] ARR_y3 = {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969365, 2130969464
  };
  public static final int[] ARR_z3 = {
          2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262
  };
  public static final int[] ARR_A3 = {
          2130968626, 2130968627, 2130968896, 2130969285, 2130969287, 2130969343, 2130969370, 2130969371,
          2130969372, 2130969613
  };
  public static final int[] ARR_B3 = {
          2130969319, 2130969322
  };
  public static final int[] ARR_C3 = {
          2130968630, 2130968862, 2130969103, 2130969263, 2130969286, 2130969423
  };
  public static final int[] ARR_D3 = {
          2130968878, 2130969104
  };
  public static final int[] ARR_E3 = {
          2130969510, 2130969511, 2130969512
  };
  public static final int[] ARR_F3 = {
          2130968653, 2130968913, 2130969070, 2130969075, 2130969076, 2130969079, 2130969091, 2130969092,
          2130969093, 2130969100, 2130969249
  };
  public static final int[] ARR_G3 = {
          2130969020, 2130969250
  };
  public static final int[] ARR_H3 = {
          16842964, 16842973, 16843039, 2130968913, 2130969020, 2130969070, 2130969072, 2130969074,
          2130969075, 2130969076, 2130969077, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
          2130969085, 2130969086, 2130969090, 2130969093, 2130969249, 2130969412, 2130969415
  };
  public static final int[] ARR_d4 = {
          2130968774, 2130969509
  };
  public static final int[] ARR_e4 = {
          2130968635, 2130968893, 2130968894, 2130968895, 2130969176, 2130969239, 2130969246, 2130969291,
          2130969313, 2130969324, 2130969393, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444,
          2130969599, 2130969600, 2130969601
  };
  public static final int[] ARR_f4 = {
          16843126, 16843465, 2130969325
  };
  public static final int[] ARR_g4 = {
          2130969453
  };
  /**
   * Unlike most arrays here, it holds only one value from the 2130969111 to 2130969173 run,
   * 2130969145, at index 2.
   */
  public static final int[] ARR_h4 = {
          16842972, 16843551, 2130969145, 2130969286, 2130969633
  };
  public static final int[] ARR_i4 = {
          2130969234
  };
  public static final int[] ARR_k4 = {
          2130969254, 2130969624
  };
  public static final int[] ARR_l4 = {
          2130969327, 2130969333
  };
  /**
   * Starts with 16842948, which is also ARR_l7's only value and index 0 of ARR_r1, ARR_s1, ARR_u1
   * and ARR_Y1.
   */
  public static final int[] ARR_m4 = {
          16842948, 16842987, 16842993, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974,
          2130969105, 2130969390, 2130969435, 2130969446
  };
  public static final int[] ARR_n4 = {
          2130969067
  };
  public static final int[] ARR_p4 = {
          2130968669
  };
  /**
   * Its third value, 16843296, is the single element of ARR_f2.
   */
  public static final int[] ARR_r4 = {
          16842970, 16843039, 16843296, 16843364, 2130968779, 2130968817, 2130968879, 2130969017,
          2130969047, 2130969102, 2130969373, 2130969374, 2130969402, 2130969403, 2130969465, 2130969474,
          2130969634
  };
  public static final int[] ARR_s4 = {
          2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968850, 2130968851, 2130968852,
          2130968853, 2130968854
  };
  /**
   * 2130969412, 2130969415, 2130969462 and 2130969463 end this array and also end ARR_h2.
   */
  public static final int[] ARR_D4 = {
          2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130969412,
          2130969415, 2130969462, 2130969463
  };
  public static final int[] ARR_E4 = {
          16842766, 16842788, 16843078, 16843486, 16843487, 2130969018, 2130969019, 2130969098, 2130969099,
          2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969569, 2130969570, 2130969571,
          2130969575, 2130969603, 2130969604, 2130969605, 2130969607
  };
  public static final int[] ARR_F4 = {
          2130969432, 2130969433, 2130969434
  };
  public static final int[] ARR_G4 = {
          16843039, 2130968612, 2130968628, 2130968649, 2130968653, 2130968654, 2130968913, 2130969240
  };
  /**
   * 2130969360 at index 4 also appears in ARR_a and ARR_e7.
   */
  public static final int[] ARR_P4 = {
          16842930, 16843126, 16843131, 16843362, 2130969360
  };
  public static final int[] ARR_Q4 = {
          16842960, 2130968824
  };
  /**
   * Equal in content to ARR_h, as noted there. Code comparing arrays by reference treats them as
   * different.
   */
  public static final int[] ARR_R4 = {
          16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };
  public static final int[] ARR_S4 = {
          16843161
  };
  public static final int[] ARR_T4 = {
          2130968880
  };
  public static final int[] ARR_U4 = {
          16843044, 16843045, 16843074, 2130969424, 2130969439, 2130969478, 2130969479, 2130969481,
          2130969566, 2130969567, 2130969568, 2130969602, 2130969609, 2130969610
  };
  /**
   * Its only value is the last element of both ARR_a3 and ARR_d3.
   */
  public static final int[] ARR_V4 = {
          2130969623
  };
  public static final int[] ARR_W4 = {
          16842754, 16842994, 16843087
  };
  /**
   * Holds 26 values rising from 2130969482 to 2130969508 with a single gap at 2130969505. The span
   * covers 27 numbers, but one is left out. Up to index 22 the element equals 2130969482 + k, and
   * from index 23 it equals 2130969483 + k.
   */
  public static final int[] ARR_X4 = {
          2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489,
          2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497,
          2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969506,
          2130969507, 2130969508
  };
  /**
   * Twelve smaller values come first, and the four larger ones at indexes 12 to 15 match values
   * near the end of ARR_A.
   */
  public static final int[] ARR_y5 = {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
          16843108, 16843692, 16844165, 2130969000, 2130969009, 2130969513, 2130969548
  };
  public static final int[] ARR_M5 = {
          2130969546
  };
  /**
   * One of the longest arrays in the class. It begins with five smaller values and then rises from
   * 2130968682, ending at 2130969473.
   */
  public static final int[] ARR_O5 = {
          16842766, 16842906, 16843039, 16843071, 16843088, 2130968682, 2130968683, 2130968684, 2130968685,
          2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968855,
          2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968925, 2130968926, 2130968927,
          2130968928, 2130968929, 2130968930, 2130968937, 2130968940, 2130968941, 2130968942, 2130968943,
          2130968946, 2130968947, 2130968952, 2130969023, 2130969024, 2130969025, 2130969026, 2130969031,
          2130969032, 2130969033, 2130969034, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
          2130969353, 2130969354, 2130969355, 2130969362, 2130969363, 2130969364, 2130969412, 2130969415,
          2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969471, 2130969472, 2130969473
  };
  public static final int[] ARR_a7 = {
          16842804, 2130968931, 2130968932
  };
  /**
   * Values 2130968827 to 2130968832 at indexes 5 to 10 are the same six consecutive values that
   * ARR_a holds at indexes 3 to 8.
   */
  public static final int[] ARR_e7 = {
          16842927, 16843072, 2130968700, 2130968787, 2130968788, 2130968827, 2130968828, 2130968829,
          2130968830, 2130968831, 2130968832, 2130969199, 2130969200, 2130969241, 2130969249, 2130969307,
          2130969308, 2130969360, 2130969466, 2130969468, 2130969469, 2130969578, 2130969582, 2130969583,
          2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589
  };
  public static final int[] ARR_f7 = {
          16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968653
  };
  /**
   * Its values from index 0 to 10 also appear in ARR_r1, though they start at different indexes
   * there.
   */
  public static final int[] ARR_g7 = {
          16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
          16843770, 16843840, 2130969611
  };
  public static final int[] ARR_h7 = {
          16842960, 2130968642, 2130968820, 2130968821, 2130968909, 2130969104, 2130969283, 2130969343,
          2130969447, 2130969612, 2130969614
  };
  public static final int[] ARR_i7 = {
          2130968824, 2130969386, 2130969387, 2130969388, 2130969389
  };
  /**
   * 16842752 at index 0 is the smallest value among the arrays in this class.
   */
  public static final int[] ARR_j7 = {
          16842752, 16842970, 2130969329, 2130969332, 2130969558
  };
  /**
   * Its last two values are consecutive, 2130968653 and 2130968654, and the pair also appears in
   * ARR_D1, ARR_h2 and ARR_G4.
   */
  public static final int[] ARR_k7 = {
          16842964, 2130968653, 2130968654
  };
  /**
   * Length 1, and its only value also opens ARR_r1, ARR_s1, ARR_u1, ARR_Y1 and ARR_m4.
   */
  public static final int[] ARR_l7 = {
          16842948
  };
  /**
   * The last array field. Its first value, 16842960, is also in ARR_i, ARR_r1, ARR_u1, ARR_w3,
   * ARR_x3, ARR_Q4 and ARR_h7.
   */
  public static final int[] ARR_m7 = {
          16842960, 16842994, 16842995
  };
}
