function data = wsq(codes, fields)
% WSQ  The latest quote: one row a code, one column a field. codes and fields are
% comma-separated.
w = marketdata();
data = w.wsq(codes, fields);
end
